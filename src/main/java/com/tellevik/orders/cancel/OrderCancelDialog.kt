/*
 * Presents a bottom sheet where the user picks a cancellation reason and types a comment before
 * cancelling an order. newInstance stores orderId and isForSeller, and isForSeller then becomes
 * the parameter for OrderCancelViewModel. The view model drives the UI: reasons rebuild the radio
 * buttons, a checked button posts its value to selectedReasonId, buttonEnabled toggles the send
 * button, and close notifies the parent Callback and dismisses the sheet. The keyboard opens with
 * the sheet and is hidden again through dismissListener.
 */
package com.tellevik.orders.cancel

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioGroup

import androidx.fragment.app.DialogFragment

import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_components.dialog.BottomSheetBehavior
import com.lanrivel.core_components.dialog.BottomSheetDialog
import com.lanrivel.core_components.extensions.forceHideKeyboard
import com.lanrivel.core_components.extensions.showKeyboard
import com.lanrivel.core_ui_ext.onClick
import com.example.orderapi.models.OrderCancellationReason
import com.example.views.HintedEditText
import com.example.views.IziRadioButton
import com.example.views.SimplePrimaryButton
import com.tellevik.orders.R

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class OrderCancelDialog : BaseBottomSheetDialogFragment(R.layout.dialog_order_cancel) {

    private val viewModel by lazy {
        // Lazy, so isForSeller is read only on first use, after newInstance has set it.
        getViewModel<OrderCancelViewModel> { parametersOf(isForSeller) }
    }

    private var orderId by FragmentArgumentDelegate<Int>()

    private var isForSeller by FragmentArgumentDelegate<Boolean>()

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog window exists, to make the sheet container's background
        // transparent.
        dialog?.window?.decorView?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Open the sheet fully once it is shown
        dialog.setOnShowListener { dialogInterface ->
            val bsDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bsDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = 3
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigned before the base builds the view. The lambda does nothing when context is null
        // because the fragment is no longer attached.
        dismissListener = { context?.forceHideKeyboard() }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<HintedEditText>(R.id.reasonInput).requestFocus()
        context?.showKeyboard()
        // The parent is told only if it implements Callback; dismiss runs either way.
        viewModel.close.observe { (parentFragment as? Callback)?.onOrderCanceled(orderId); dismiss() }
        view.findViewById<View>(R.id.close).onClick { dismiss() }
        // The comment text is read from reasonInput at the moment of the tap, not earlier.
        view.findViewById<View>(R.id.send).onClick { viewModel.cancel(orderId, view.findViewById<HintedEditText>(R.id.reasonInput).string) }
        viewModel.reasons.observe(::setRadioButtons)
        viewModel.buttonEnabled.observe { view.findViewById<SimplePrimaryButton>(R.id.send).isEnabled = it }
    }


    private fun setRadioButtons(buttons: List<OrderCancellationReason>) {
        // Cleared first, so a repeated reasons emission replaces the buttons instead of appending
        // duplicates.
        requireView().findViewById<RadioGroup>(R.id.radioGroup).removeAllViews()
        buttons.forEach { reason ->
            requireView().findViewById<RadioGroup>(R.id.radioGroup).addView(
                IziRadioButton(ContextThemeWrapper(requireContext(), R.style.FeedbackRadioButton)).apply {
                    text = reason.title
                    // Only a change to checked posts a value. postValue delivers it on the main
                    // thread later, so back-to-back posts keep only the last one.
                    setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            viewModel.selectedReasonId.postValue(reason.value)
                        }
                    }
                }
            )
        }
    }

    companion object {
        fun newInstance(orderId: Int, isForSeller: Boolean) = OrderCancelDialog().apply {
            this.orderId = orderId
            this.isForSeller = isForSeller
        }

        /**
         * The parent fragment implements this to learn which orderId was cancelled.
         */
        interface Callback {
            fun onOrderCanceled(orderId: Int)
        }
    }
}
