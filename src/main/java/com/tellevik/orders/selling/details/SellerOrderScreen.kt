/*
 * Navigation screen whose getFragment builds the seller's order detail fragment from the order id
 * given at construction.
 */
package com.tellevik.orders.selling.details

import androidx.fragment.app.Fragment

import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.tellevik.orders.selling.details.presentation.SellerOrderFragment

class SellerOrderScreen(private val orderId: Int) : AndroidXAppScreen() {
    override fun getFragment(): Fragment = SellerOrderFragment.newInstance(orderId)
}
