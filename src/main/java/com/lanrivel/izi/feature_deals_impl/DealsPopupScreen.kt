/*
 * Navigation screen for the deals popup, where each getFragment call builds a new
 * DealsPopupFragment.
 */
package com.lanrivel.izi.feature_deals_impl

import androidx.fragment.app.Fragment

import com.lanrivel.izi.feature_deals_impl.presentation.ui.DealsPopupFragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

class DealsPopupScreen : AndroidXAppScreen() {

    override fun getFragment(): Fragment = DealsPopupFragment()
}
