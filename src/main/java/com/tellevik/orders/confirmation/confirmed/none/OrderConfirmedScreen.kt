/*
 * Navigation screen that builds a new order-confirmed fragment from the stored order data each
 * time its fragment is requested.
 */
package com.tellevik.orders.confirmation.confirmed.none

import androidx.fragment.app.Fragment

import com.lanrivel.izi.checkout.ordercreated.data.OrderThankUPageData
import com.example.core_navigation.cicerone.AndroidXAppScreen

internal class OrderConfirmedScreen(
    private val orderThankUPageData: OrderThankUPageData,
    ): AndroidXAppScreen() {
    override fun getFragment(): Fragment {
        return OrderConfirmedFragment.getInstance(orderThankUPageData)
    }
}
