/*
 * Opens the on-boarding dialog only while the theme repository's canShowBoarding returns true;
 * otherwise start does nothing. The fragment turns that permission off once its view is created.
 */
package com.lanrivel.dark_theme_impl.starter

import com.lanrivel.dark_theme_api.DarkThemeOnBoardingStarter
import com.lanrivel.dark_theme_api.ThemeDataRepository
import com.lanrivel.dark_theme_impl.DarkThemeOnBoardingScreen
import com.example.core_navigation.common.DialogOpener

internal class DarkThemeOnBoardingStarterImpl(
    val dataRepository: ThemeDataRepository
) : DarkThemeOnBoardingStarter {

    override fun start(dialogOpener: DialogOpener) {
        if (dataRepository.canShowBoarding()) {
            dialogOpener.open(DarkThemeOnBoardingScreen())
        }
    }
}
