package com.example.core_navigation.cicerone

import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Command

/**
 * Forward without an enter animation; leaving it again slides it out.
 */
class NavigateToWithoutAnimWithBackAnimation(val screen: Screen) : Command
