/*
 * Navigation dialog screen that makes a new OrderReceivedDialog for the stored order id on each
 * getFragment call.
 */
package com.tellevik.orders.buying.details

import androidx.fragment.app.DialogFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen
import com.tellevik.orders.buying.details.presentation.OrderReceivedDialog

class OrderReceivedDialogScreen(
    private val orderId: Int
): AndroidXAppDialogScreen() {

    override fun getFragment(): DialogFragment = OrderReceivedDialog.newInstance(orderId)
}
