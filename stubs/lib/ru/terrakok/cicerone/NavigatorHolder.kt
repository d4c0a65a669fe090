// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry here serves: only the members this app calls.
package ru.terrakok.cicerone

/** Where the screen sets its navigator while it can navigate, and removes it when it can't. */
interface NavigatorHolder {
    fun setNavigator(navigator: Navigator)

    fun removeNavigator()
}
