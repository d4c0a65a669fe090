/*
 * Shows the received confirmation sheet for one order and wires its three buttons: close and
 * cancel dismiss without a request, and confirm asks the view model to tell the server. While the
 * request runs, the confirm button is disabled. On success the id reaches the parent fragment and
 * the sheet dismisses; on error the sheet stays open and the button is enabled again.
 */
package com.tellevik.orders.buying.details.presentation

import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.example.views.SimplePrimaryButton
import com.tellevik.orders.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * Asks the buyer to confirm that the order was picked up; once the server has it, the parent is
 * told through Callback and the dialog closes.
 */
class OrderReceivedDialog : BaseBottomSheetDialogFragment(R.layout.dialog_order_received) {

    private var orderId by FragmentArgumentDelegate<Int>()

    private val viewModel by lazy {
        getViewModel<OrderReceivedViewModel> { parametersOf(orderId) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.close).onClick { dismiss() }
        view.findViewById<View>(R.id.cancel).onClick { dismiss() }
        view.findViewById<View>(R.id.confirm).onClick { viewModel.confirm() }
        viewModel.loading.observe { view.findViewById<SimplePrimaryButton>(R.id.confirm).isEnabled = !it }
        viewModel.received.observe {
            (parentFragment as? Callback)?.onOrderReceived(it)
            dismiss()
        }
    }

    interface Callback {
        fun onOrderReceived(orderId: Int)
    }

    companion object {
        fun newInstance(orderId: Int) = OrderReceivedDialog().apply { this.orderId = orderId }
    }
}
