/*
 * Confirms leaving a payment; the dialog has to be shown in the child fragment manager of a
 * fragment that implements Callback, or leaving does nothing.
 */
package com.lanrivel.izi.checkout.paymentabort

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lanrivel.izi.checkout.R

/**
 * Asks whether to leave the payment of an order; leaving goes to the parent fragment's abort().
 */
class PaymentAbortDialog : DialogFragment() {

    interface Callback {
        fun abort()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.payment_abort_title)
            .setMessage(R.string.payment_abort_message)
            .setPositiveButton(R.string.payment_abort_leave) { _, _ -> (parentFragment as? Callback)?.abort() }
            .setNegativeButton(R.string.payment_abort_stay, null)
            .create()
}
