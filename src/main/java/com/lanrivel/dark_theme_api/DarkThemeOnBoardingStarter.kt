/*
 * Contract for showing the dark theme on-boarding through a caller-supplied DialogOpener.
 */
package com.lanrivel.dark_theme_api

import com.example.core_navigation.common.DialogOpener

interface DarkThemeOnBoardingStarter {

	fun start(dialogOpener: DialogOpener)
}
