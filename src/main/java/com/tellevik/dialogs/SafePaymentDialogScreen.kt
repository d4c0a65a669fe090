/*
 * Navigation screen that builds a SafePaymentDialog with the seller flag given at construction.
 */
package com.tellevik.dialogs

import androidx.fragment.app.DialogFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class SafePaymentDialogScreen(private val forSeller: Boolean) : AndroidXAppDialogScreen() {

    override fun getFragment(): DialogFragment = SafePaymentDialog.getInstance(forSeller)
}
