/*
 * A navigation screen that builds a new BalanceOnBoardingDialog each time its fragment is
 * requested.
 */
package com.lanrivel.izi.feature_ballance_impl.onboarding

import androidx.fragment.app.DialogFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

internal class BalanceOnBoardingDialogScreen : AndroidXAppDialogScreen() {

    override fun getFragment(): DialogFragment {
        return BalanceOnBoardingDialog()
    }

}
