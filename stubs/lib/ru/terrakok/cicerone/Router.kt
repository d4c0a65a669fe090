// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry here serves: only the members this app calls.
package ru.terrakok.cicerone

import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

open class Router : BaseRouter() {

    /** Opens the screen on top of the current one. */
    fun navigateTo(screen: Screen) {
        executeCommands(Forward(screen))
    }

    /** Puts the screen in place of the current one. */
    fun replaceScreen(screen: Screen) {
        executeCommands(Replace(screen))
    }

    /** Goes back to the screen in the chain, or to the root for null. */
    fun backTo(screen: Screen?) {
        executeCommands(BackTo(screen))
    }

    /** Opens the screens one after another, the last on top. */
    open fun newChain(vararg screens: Screen) {
        executeCommands(*Array(screens.size) { Forward(screens[it]) })
    }

    /** Leaves the current screen. */
    fun exit() {
        executeCommands(Back())
    }
}
