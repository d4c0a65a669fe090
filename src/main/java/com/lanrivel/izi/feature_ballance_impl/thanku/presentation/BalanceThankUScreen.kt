/*
 * Navigation screen that builds the thank-you fragment through its newInstance factory, passing on
 * the amount given to the constructor.
 */
package com.lanrivel.izi.feature_ballance_impl.thanku.presentation

import androidx.fragment.app.Fragment
import com.lanrivel.izi.feature_ballance_impl.thanku.presentation.ui.BalanceThankUFragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

class BalanceThankUScreen(
    private val amount: String
) : AndroidXAppScreen() {
    override fun getFragment(): Fragment {
        return BalanceThankUFragment.newInstance(amount)
    }
}
