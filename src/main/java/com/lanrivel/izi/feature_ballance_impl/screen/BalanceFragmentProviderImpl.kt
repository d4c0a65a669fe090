/*
 * Supplies the balance screen by returning a new BalanceFragment on each get() call, so callers
 * never share an instance.
 */
package com.lanrivel.izi.feature_ballance_impl.screen

import androidx.fragment.app.Fragment

import com.lanrivel.izi.ballance_api.data.screen.BalanceFragmentProvider
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.BalanceFragment

class BalanceFragmentProviderImpl : BalanceFragmentProvider {
    override fun get(): Fragment {
        return BalanceFragment()
    }
}
