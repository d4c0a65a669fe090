package com.example.core_navigation.cicerone

import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Command

/**
 * Goes back when the screen is the one right below the current one; replaces the current one otherwise.
 */
class ReplaceOrExit(val screen: Screen) : Command
