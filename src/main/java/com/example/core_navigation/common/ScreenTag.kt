/*
 * Key tying a container to the screen it shows; LocalCiceroneHolder keys its routers by it.
 */
package com.example.core_navigation.common

import com.example.core_navigation.cicerone.AndroidXAppScreen

interface ScreenTag {
    val screen: AndroidXAppScreen
}
