/*
 * Navigation screen for the deposit page; when the navigator needs its fragment, it builds a fresh
 * BalanceDepositFragment from the screen data holding the amount.
 */
package com.lanrivel.izi.feature_ballance_impl.deposit

import androidx.fragment.app.Fragment
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.BalanceDepositScreenData
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.ui.BalanceDepositFragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

class BalanceDepositScreen(private val data: BalanceDepositScreenData) : AndroidXAppScreen() {
    override fun getFragment(): Fragment {
        return BalanceDepositFragment.newInstance(data)
    }
}
