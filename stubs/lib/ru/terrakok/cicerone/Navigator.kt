// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry here serves: only the members this app calls.
package ru.terrakok.cicerone

import ru.terrakok.cicerone.commands.Command

/** Carries out navigation commands on the screen. */
interface Navigator {
    fun applyCommands(commands: Array<out Command>)
}
