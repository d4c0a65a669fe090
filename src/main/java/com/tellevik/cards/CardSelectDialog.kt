/*
 * The cards and the current card's id travel as fragment arguments, which newInstance sets before
 * the dialog is shown. onViewCreated inflates one row per card into the cards layout. A row click,
 * or the another-card button, reports to the parent fragment if it is a ResultListener and then
 * dismisses. The close button dismisses without reporting anything.
 */
package com.tellevik.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_ui_ext.onClick
import com.example.izipay.models.Card
import com.tellevik.izipaycommon.R

/**
 * Picks one of the user's saved cards (the current one is marked), or asks for another card; the
 * parent hears of the choice through ResultListener.
 */
class CardSelectDialog : BaseBottomSheetDialogFragment(R.layout.dialog_card_select) {

    private var cards by FragmentArgumentDelegate<ArrayList<Card>>()
    private var selectedId by FragmentArgumentDelegate<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.cards)
        cards.forEach { card ->
            val row = LayoutInflater.from(view.context).inflate(R.layout.item_card_select, list, false) as TextView
            row.text = card.mask
            // Only the card whose id equals selectedId is marked, and an id matching no card marks
            // none.
            row.isActivated = card.id == selectedId
            // If there is no parent fragment, or it is not a ResultListener, the choice is dropped
            // but the dialog still closes.
            row.onClick {
                (parentFragment as? ResultListener)?.onResult(card)
                dismiss()
            }
            list.addView(row)
        }
        view.findViewById<View>(R.id.anotherCard).onClick {
            (parentFragment as? ResultListener)?.onPayWithAnotherCardClicked()
            dismiss()
        }
        view.findViewById<View>(R.id.close).onClick { dismiss() }
    }

    interface ResultListener {
        fun onResult(card: Card)
        fun onPayWithAnotherCardClicked()
    }

    companion object {
        fun newInstance(cards: List<Card>, selectedId: String) = CardSelectDialog().apply {
            // The list is copied into an ArrayList, the type that the argument delegate stores.
            this.cards = ArrayList(cards)
            this.selectedId = selectedId
        }
    }
}
