/*
 * Navigation screen that builds a new PromoSubscriptionsDialog each time the router asks for its
 * fragment.
 */
package com.lanrivel.feature_top_vip_impl.subscriptions

import androidx.fragment.app.DialogFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class PromoSubscrtiptionsDialogScreen : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment = PromoSubscriptionsDialog()
}
