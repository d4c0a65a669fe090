/*
 * A bottom sheet holding one order id, with close and approve buttons. Approve forwards the id to
 * the parent fragment when that parent implements Callback, then dismisses the sheet.
 */
package com.tellevik.orders.selling.details.presentation

import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.tellevik.orders.R

/**
 * Tells the seller how a pickup order goes (the buyer comes for the item and pays or has paid) and
 * lets them go on to approve it; the parent screen runs the approval through Callback.
 */
class PickupOrderApprove : BaseBottomSheetDialogFragment(R.layout.dialog_pickup_order_approve) {

    /**
     * Assigned only in newInstance; a sheet built another way has no order id to hand on.
     */
    private var orderId by FragmentArgumentDelegate<Int>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.close).onClick { dismiss() }
        view.findViewById<View>(R.id.approve).onClick {
            (parentFragment as? Callback)?.onApproveClicked(orderId)
            // The sheet dismisses whether or not a Callback received the id.
            dismiss()
        }
    }

    interface Callback {
        fun onApproveClicked(orderId: Int)
    }

    companion object {
        fun newInstance(orderId: Int) = PickupOrderApprove().apply { this.orderId = orderId }
    }
}
