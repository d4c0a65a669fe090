/*
 * Navigation screen whose fragment is a new OrdersFragment built with the openDeals flag, false by
 * default.
 */
package com.tellevik.orders

import androidx.fragment.app.Fragment

import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.tellevik.orders.presentation.OrdersFragment

class OrdersScreen(
    private val openDeals: Boolean = false
) : AndroidXAppScreen() {

    override fun getFragment(): Fragment {
        return OrdersFragment.newInstance(openDeals)
    }

}
