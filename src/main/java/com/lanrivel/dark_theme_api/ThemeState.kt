/*
 * Names the three theme values as plain string constants.
 */
package com.lanrivel.dark_theme_api

object ThemeState {
    val LIGHT = "light"
    val DARK = "dark"
    val DEFAULT = "default"
}
