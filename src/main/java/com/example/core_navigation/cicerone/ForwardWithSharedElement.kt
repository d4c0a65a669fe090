/*
 * Command pairing a target screen with the views to use as shared elements;
 * IziRouter.navigateToWithSharedElement builds it.
 */
package com.example.core_navigation.cicerone

import android.view.View
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Command

class ForwardWithSharedElement(
    val screen: Screen,
    val elements: List<View>,
) : Command
