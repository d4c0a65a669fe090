/*
 * Shows a bottom sheet of actions for one card, hiding make-primary and remove when the card's
 * flags forbid them. Taps go to the view model, which is built from the same argument data. When
 * its success event fires, the dialog reports to its parent fragment and closes.
 */
package com.lanrivel.cardmanagement.common.actions.presentation.ui

import android.os.Bundle
import android.view.View
import com.lanrivel.cardmanagement.R
import com.lanrivel.cardmanagement.common.actions.models.CardActionsData
import com.lanrivel.cardmanagement.common.actions.presentation.PaymentCardActionsViewModel
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CardActionsDialog : BaseBottomSheetDialogFragment(R.layout.dialog_card_actions) {

    private var cardActionsData by FragmentArgumentDelegate<CardActionsData>()

    private val viewModel by viewModel<PaymentCardActionsViewModel> {
        parametersOf(cardActionsData)
    }

    override fun onStart() {
        super.onStart()
        // Clears the sheet container's background so only the layout's own background shows. It
        // runs in onStart, after the dialog and its window have been set up.
        dialog?.window?.decorView?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<View>(R.id.close).onClick {
            dismiss()
        }

        requireView().findViewById<View>(R.id.makePrimary).setVisibility(cardActionsData.canBePrimary)
        requireView().findViewById<View>(R.id.remove).setVisibility(cardActionsData.canBeDeleted)

        with(requireView()) {
            findViewById<View>(R.id.makePrimary).onClick { viewModel.makePrimary() }
            findViewById<View>(R.id.remove).onClick { viewModel.remove() }
        }

        viewModel.success.observe {
            // null when the card was made primary rather than removed
            val deletedCardInfo = if (it) {
                // isPrimary is taken as the inverse of canBePrimary: a card that could not be made
                // primary counts as already primary.
                SuccessListener.DeletedCardInfo(
                    cardId = cardActionsData.id,
                    isPrimary = !cardActionsData.canBePrimary
                )
            } else {
                null
            }
            (parentFragment as? SuccessListener)?.onCardChanged(deletedCardInfo)
            dismiss()
        }
    }

    companion object {
        /**
         * Sets the argument right after construction, so cardActionsData is readable when
         * onViewCreated and the view model factory use it.
         */
        fun newInstance(cardActionsData: CardActionsData) =
            CardActionsDialog().also { it.cardActionsData = cardActionsData }

        interface SuccessListener {
            class DeletedCardInfo(
                val cardId: String,
                val isPrimary: Boolean
            )

            /**
             * Called once for each success event, just before the dialog dismisses itself.
             */
            fun onCardChanged(deletedCardInfo: DeletedCardInfo?)
        }
    }
}
