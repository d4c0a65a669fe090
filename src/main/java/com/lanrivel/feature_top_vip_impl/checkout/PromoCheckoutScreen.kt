/*
 * Navigation screen that builds a new PromoCheckoutFragment from the stored data on every
 * getFragment call.
 */
package com.lanrivel.feature_top_vip_impl.checkout

import androidx.fragment.app.Fragment
import com.lanrivel.feature_top_vip_impl.checkout.presentation.PromoCheckoutFragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

class PromoCheckoutScreen(private val data: PromoCheckoutScreenData) :
    AndroidXAppScreen() {
    override fun getFragment(): Fragment = PromoCheckoutFragment.newInstance(data)
}
