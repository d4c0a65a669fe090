/*
 * Navigation target for the seller's approval page; each time the router asks, it builds a new
 * fragment from the order id and the delivery and payment options given here.
 */
package com.tellevik.orders.confirmation

import androidx.fragment.app.Fragment
import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.tellevik.orders.confirmation.presentation.OrderConfirmationFragment

/**
 * The page where a seller approves an order and gives the sending details.
 */
class OrderConfirmationScreen(
    private val orderId: Int,
    private val deliveryOption: Int,
    private val paymentOption: Int
) : AndroidXAppScreen() {
    override fun getFragment(): Fragment =
        OrderConfirmationFragment.newInstance(orderId, deliveryOption, paymentOption)
}
