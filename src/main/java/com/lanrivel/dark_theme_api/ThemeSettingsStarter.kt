/*
 * Contract for opening the theme settings screen on a given router.
 */
package com.lanrivel.dark_theme_api

import com.example.core_navigation.cicerone.IziRouter

interface ThemeSettingsStarter {
    fun start(router: IziRouter)
}
