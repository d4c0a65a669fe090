/*
 * Navigation screen keeping the TopVipSelectData it was built with and handing it to
 * PromoSelectFragment.getInstance whenever its fragment is requested.
 */
package com.lanrivel.feature_top_vip_impl.select

import androidx.fragment.app.Fragment

import com.lanrivel.feature_top_vip_api.TopVipSelectData
import com.lanrivel.feature_top_vip_impl.select.presentation.PromoSelectFragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

internal class PromoSelectScreen(
    private val data: TopVipSelectData
) : AndroidXAppScreen() {

    override fun getFragment(): Fragment = PromoSelectFragment.getInstance(data)
}
