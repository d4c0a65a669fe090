/*
 * Wraps a CheckoutInfo in a navigation screen that builds its CheckoutFragment on request, and
 * defines the checkoutSuccess key string.
 */
package com.lanrivel.izi.checkout.presentation

import androidx.fragment.app.Fragment

import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.example.izipay.models.CheckoutInfo

const val CHECKOUT_SUCCESS = "checkoutSuccess"

class CheckoutScreen(private val checkoutInfo: CheckoutInfo) : AndroidXAppScreen() {
    override fun getFragment(): Fragment = CheckoutFragment.newInstance(checkoutInfo)
}
