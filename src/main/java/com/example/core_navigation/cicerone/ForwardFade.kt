package com.example.core_navigation.cicerone

import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Command

/**
 * Forward that fades the new screen in instead of sliding it.
 */
class ForwardFade(val screen: Screen) : Command
