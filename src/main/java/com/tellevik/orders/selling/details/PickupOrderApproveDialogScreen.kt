/*
 * Navigation screen that creates the pickup-approval dialog fragment for one order, passing the
 * stored order id to its factory.
 */
package com.tellevik.orders.selling.details

import androidx.fragment.app.DialogFragment

import com.example.core_navigation.cicerone.AndroidXAppDialogScreen
import com.tellevik.orders.selling.details.presentation.PickupOrderApprove

class PickupOrderApproveDialogScreen(
    private val orderId: Int
) : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment = PickupOrderApprove.newInstance(orderId)
}
