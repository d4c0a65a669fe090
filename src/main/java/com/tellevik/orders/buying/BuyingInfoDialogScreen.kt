/*
 * Dialog screen that creates the buying popup, passing whether it is for address delivery.
 */
package com.tellevik.orders.buying

import androidx.fragment.app.DialogFragment

import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class BuyingInfoDialogScreen(
    private val isForAddressDelivery: Boolean
) : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment {
        return BuyingPopup.getInstance(isForAddressDelivery)
    }
}
