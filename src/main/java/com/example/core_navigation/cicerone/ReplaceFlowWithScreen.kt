package com.example.core_navigation.cicerone

import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Command

/**
 * Puts the screen in place of the current flow.
 */
class ReplaceFlowWithScreen(val screen: Screen) : Command
