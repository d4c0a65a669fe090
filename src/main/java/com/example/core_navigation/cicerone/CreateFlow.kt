package com.example.core_navigation.cicerone

import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Command

/**
 * Opens the screen as the start of a new flow.
 */
class CreateFlow(val screen: Screen) : Command
