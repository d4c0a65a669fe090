/*
 * Navigation screen that opens a TopVipCheckoutFragment with the given screen data, creating a new
 * fragment on each getFragment call.
 */
package com.lanrivel.feature_top_vip_impl.checkout

import androidx.fragment.app.Fragment

import com.lanrivel.feature_top_vip_impl.checkout.presentation.TopVipCheckoutFragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

class TopVipCheckoutScreen(private val data: TopVipCheckoutScreenData): AndroidXAppScreen() {
    override fun getFragment(): Fragment = TopVipCheckoutFragment.newInstance(data)
}
