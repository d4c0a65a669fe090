// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry here serves: only the members this app calls.
package ru.terrakok.cicerone.commands

import ru.terrakok.cicerone.Screen

/** Goes back to a screen in the chain; null means the root. */
class BackTo(val screen: Screen?) : Command
