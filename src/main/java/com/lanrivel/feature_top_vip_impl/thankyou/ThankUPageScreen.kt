/*
 * Navigation screen that hands its ThankUPageData to ThankUPageFragment.newInstance whenever the
 * fragment is requested.
 */
package com.lanrivel.feature_top_vip_impl.thankyou

import androidx.fragment.app.Fragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

class ThankUPageScreen(private val data: ThankUPageData) : AndroidXAppScreen() {
    override fun getFragment(): Fragment = ThankUPageFragment.newInstance(data)
}
