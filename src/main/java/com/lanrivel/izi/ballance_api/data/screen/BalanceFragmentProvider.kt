/*
 * Supplies the balance screen as a plain Fragment, so callers never see its concrete class.
 */
package com.lanrivel.izi.ballance_api.data.screen

import androidx.fragment.app.Fragment

interface BalanceFragmentProvider {
    fun get(): Fragment
}
