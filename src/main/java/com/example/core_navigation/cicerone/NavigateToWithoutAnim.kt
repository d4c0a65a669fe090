package com.example.core_navigation.cicerone

import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Command

/**
 * Forward without a transition animation.
 */
class NavigateToWithoutAnim(val screen: Screen) : Command
