/*
 * A navigation screen that builds a new OrderConfirmedFragment carrying the given order data each
 * time its fragment is requested.
 */
package com.tellevik.orders.confirmation.confirmed

import androidx.fragment.app.Fragment
import com.lanrivel.izi.checkout.ordercreated.data.OrderThankUPageData
import com.example.core_navigation.cicerone.AndroidXAppScreen

class OrderConfirmedScreen(private val orderThankUPageData: OrderThankUPageData) :
    AndroidXAppScreen() {

    override fun getFragment(): Fragment =
        OrderConfirmedFragment.getInstance(orderThankUPageData)
}
