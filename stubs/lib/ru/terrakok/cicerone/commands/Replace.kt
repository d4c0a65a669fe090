// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry here serves: only the members this app calls.
package ru.terrakok.cicerone.commands

import ru.terrakok.cicerone.Screen

/** Puts a screen in place of the top of the chain. */
class Replace(val screen: Screen) : Command
