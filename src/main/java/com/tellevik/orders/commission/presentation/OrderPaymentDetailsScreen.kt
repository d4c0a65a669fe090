/*
 * A navigation screen holding OrderPaymentDetails; when the router asks for its fragment, it
 * builds an OrderPaymentDetailsDialog from those details.
 */
package com.tellevik.orders.commission.presentation

import androidx.fragment.app.DialogFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen
import com.tellevik.orders.commission.presentation.data.OrderPaymentDetails
import com.tellevik.orders.commission.presentation.ui.OrderPaymentDetailsDialog

class OrderPaymentDetailsScreen(val details: OrderPaymentDetails) : AndroidXAppDialogScreen() {

    override fun getFragment(): DialogFragment =
        OrderPaymentDetailsDialog.newInstance(
            details
        )
}
