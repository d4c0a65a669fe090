/*
 * The router builds OrderCreatedFragment from the data each time the screen opens;
 * CheckoutViewModel opens it in place of the checkout.
 */
package com.lanrivel.izi.checkout.ordercreated.presentation.ui

import androidx.fragment.app.Fragment
import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.lanrivel.izi.checkout.ordercreated.data.OrderThankUPageData

/**
 * The page of an order created without an online payment (cash on delivery).
 */
class OrderCreatedScreen(private val data: OrderThankUPageData) : AndroidXAppScreen() {
    override fun getFragment(): Fragment = OrderCreatedFragment.newInstance(data)
}
