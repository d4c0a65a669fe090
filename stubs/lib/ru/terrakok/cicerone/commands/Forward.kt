// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry here serves: only the members this app calls.
package ru.terrakok.cicerone.commands

import ru.terrakok.cicerone.Screen

/** Opens a screen on top of the chain. */
class Forward(val screen: Screen) : Command
