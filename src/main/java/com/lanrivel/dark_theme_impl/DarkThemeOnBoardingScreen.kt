/*
 * Wraps the on-boarding fragment as a dialog screen for the router. Each getFragment call builds a
 * new fragment instance.
 */
package com.lanrivel.dark_theme_impl

import androidx.fragment.app.DialogFragment

import com.lanrivel.dark_theme_impl.presentation.ui.DarkThemeOnBoardingFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

/**
 * Screen for router to start DarkThemeOnBoardingFragment
 */
class DarkThemeOnBoardingScreen : AndroidXAppDialogScreen() {

    override fun getFragment(): DialogFragment = DarkThemeOnBoardingFragment()
}
