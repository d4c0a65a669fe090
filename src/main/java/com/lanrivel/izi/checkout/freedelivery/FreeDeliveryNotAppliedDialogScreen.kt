/*
 * The screen is what the router opens: it builds the dialog and stores the price in it, and the
 * dialog formats that price into its message when it creates itself.
 */
package com.lanrivel.izi.checkout.freedelivery

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.izi.checkout.R

/**
 * Tells the buyer that the free delivery the order was to get did not apply, and what delivery
 * costs instead (data: the delivery price as the backend formats it).
 */
class FreeDeliveryNotAppliedDialogScreen(private val data: String) : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment = FreeDeliveryNotAppliedDialog().also { it.price = data }
}

class FreeDeliveryNotAppliedDialog : DialogFragment() {
    /**
     * Set before the dialog is shown, as getFragment does; it goes into the message unchanged.
     */
    var price: String by FragmentArgumentDelegate()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.free_delivery_not_applied_title)
            .setMessage(getString(R.string.free_delivery_not_applied_message, price))
            .setPositiveButton(R.string.good, null)
            .create()
}
