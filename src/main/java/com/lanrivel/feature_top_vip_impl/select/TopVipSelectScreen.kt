/*
 * Navigation screen whose getFragment builds a new TopVipSelectFragment on each call, passing
 * along the stored productId and imageUrl.
 */
package com.lanrivel.feature_top_vip_impl.select

import androidx.fragment.app.Fragment
import com.lanrivel.feature_top_vip_impl.select.presentation.TopVipSelectFragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

class TopVipSelectScreen(
    private val productId: Int,
    private val imageUrl: String = ""
) : AndroidXAppScreen() {

    override fun getFragment(): Fragment {
        return TopVipSelectFragment.getInstance(productId, imageUrl)
    }
}
