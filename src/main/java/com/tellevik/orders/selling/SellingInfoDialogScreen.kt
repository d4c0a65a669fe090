/*
 * Wraps the selling info popup as a dialog screen for navigation and passes along whether it is
 * for address delivery.
 */
package com.tellevik.orders.selling

import androidx.fragment.app.DialogFragment

import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class SellingInfoDialogScreen(private val isForAddressDelivery: Boolean): AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment =
        SellingPopup.getInstance(isForAddressDelivery)
}
