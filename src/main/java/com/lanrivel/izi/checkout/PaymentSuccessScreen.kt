/*
 * Navigation screen that builds a PaymentSuccessFragment for its order and product ids whenever
 * the router asks for the fragment.
 */
package com.lanrivel.izi.checkout

import androidx.fragment.app.Fragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

class PaymentSuccessScreen(
    private val orderId: Int,
    private val productId: Int
) : AndroidXAppScreen() {
    override fun getFragment(): Fragment =
        PaymentSuccessFragment.newInstance(orderId, productId)

}
