/*
 * Navigation target that builds the thank-you fragment for pickup orders, handing it the page data
 * unchanged each time the router asks for the fragment.
 */
package com.tellevik.orders.confirmation

import androidx.fragment.app.Fragment
import com.lanrivel.izi.checkout.ordercreated.data.OrderThankUPageData
import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.tellevik.orders.confirmation.confirmed.none.OrderConfirmedFragment

/**
 * The thank-you page after a seller approved an order the buyer picks up: no carrier and no
 * tracking number, just the buyer to contact.
 */
class OrderPickupConfirmedScreen(private val data: OrderThankUPageData) : AndroidXAppScreen() {
    override fun getFragment(): Fragment = OrderConfirmedFragment.getInstance(data)
}
