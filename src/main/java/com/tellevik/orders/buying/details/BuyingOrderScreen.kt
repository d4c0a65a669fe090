/*
 * Navigation screen that opens one buying order's details by passing its id to
 * BuyingOrderFragment.newInstance.
 */
package com.tellevik.orders.buying.details

import androidx.fragment.app.Fragment
import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.tellevik.orders.buying.details.presentation.BuyingOrderFragment

class BuyingOrderScreen(
    private val orderId: Int
): AndroidXAppScreen() {

    override fun getFragment(): Fragment = BuyingOrderFragment.newInstance(orderId)
}
