/*
 * Navigation screen that gives a new ThemeFragment on each getFragment call.
 */
package com.lanrivel.izi.pages.theme

import androidx.fragment.app.Fragment
import com.lanrivel.izi.pages.theme.presentation.ui.ThemeFragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

class ThemeScreen : AndroidXAppScreen() {

    override fun getFragment(): Fragment = ThemeFragment()
}
