/*
 * Wraps the deals onboarding dialog as a navigation screen; getFragment returns a new fragment on
 * every call, so no dialog state carries over between openings.
 */
package com.lanrivel.izi.feature_deals_impl.onboarding

import androidx.fragment.app.DialogFragment

import com.lanrivel.izi.feature_deals_impl.onboarding.presentation.ui.DealsOnBoardingDialogFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class DealsOnBoardingDialogScreen : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment = DealsOnBoardingDialogFragment()
}
