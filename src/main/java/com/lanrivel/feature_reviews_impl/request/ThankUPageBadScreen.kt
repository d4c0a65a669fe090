/*
 * Navigation screen that builds the low-rating thank-you fragment for the given order id.
 */
package com.lanrivel.feature_reviews_impl.request

import androidx.fragment.app.Fragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

class ThankUPageBadScreen(private val orderId: Int) : AndroidXAppScreen() {
    override fun getFragment(): Fragment =
        ThankUPageBad.getInstance(orderId)
}
