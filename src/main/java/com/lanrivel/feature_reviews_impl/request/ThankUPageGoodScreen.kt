/*
 * Navigation screen that builds a new high-rating thank-you fragment with no arguments.
 */
package com.lanrivel.feature_reviews_impl.request

import androidx.fragment.app.Fragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

class ThankUPageGoodScreen : AndroidXAppScreen() {
    override fun getFragment(): Fragment =
        ThankUPageGood()
}
