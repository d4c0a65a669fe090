// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry here serves: only the members this app calls.
package ru.terrakok.cicerone

/**
 * Holds a router and the holder its navigator is set on.
 */
class Cicerone<T : BaseRouter> private constructor(val router: T) {

    val navigatorHolder: NavigatorHolder
        get() = router.commandBuffer

    companion object {
        @JvmStatic
        fun <T : BaseRouter> create(router: T): Cicerone<T> = Cicerone(router)
    }
}
