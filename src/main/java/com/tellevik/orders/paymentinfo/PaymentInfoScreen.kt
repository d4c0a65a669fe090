/*
 * Wraps PaymentInfoDialog as a navigation dialog screen and passes the seller flag on to
 * getInstance.
 */
package com.tellevik.orders.paymentinfo

import androidx.fragment.app.DialogFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class PaymentInfoScreen(private val forSeller: Boolean) : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment = PaymentInfoDialog.getInstance(forSeller)
}
