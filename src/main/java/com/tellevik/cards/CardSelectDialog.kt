package com.tellevik.cards

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.izipay.models.Card
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.tellevik.cards.cu.CardCU
import com.tellevik.cards.cu.SelectAnotherCardCU
import com.tellevik.cards.handlers.CardHandler
import com.tellevik.cards.handlers.SelectAnotherCardHandler
import com.tellevik.cards.models.CardUIModel
import com.tellevik.cards.models.SelectAnotherCard
import com.tellevik.izipaycommon.R

/**
 * Lets the buyer pick one of the saved cards, or choose to pay with another card; the choice goes
 * to the parent fragment, which implements ResultListener.
 */
class CardSelectDialog : ExpandedBottomSheetDialogFragment(R.layout.dialog_card_select) {

    interface ResultListener {
        fun onResult(card: Card)
        fun onPayWithAnotherCardClicked()
    }

    private var cards: ArrayList<Card> by FragmentArgumentDelegate()
    private var selectedId: String by FragmentArgumentDelegate()

    private val listener: ResultListener? get() = parentFragment as? ResultListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CompositeBuilder.build(
            CardCU(object : CardHandler {
                override fun onCardClicked(card: Card) {
                    listener?.onResult(card)
                    dismiss()
                }
            }),
            SelectAnotherCardCU(object : SelectAnotherCardHandler {
                override fun onSelectAnotherCardClicked() {
                    listener?.onPayWithAnotherCardClicked()
                    dismiss()
                }
            })
        )
        view.findViewById<RecyclerView>(R.id.recyclerView).also {
            it.layoutManager = SafeLinearLayoutManager(context)
            it.adapter = adapter
        }
        adapter.setItems(cards.map { CardUIModel(it, it.id == selectedId) } + SelectAnotherCard())
    }

    companion object {
        fun newInstance(cards: List<Card>, selectedId: String) = CardSelectDialog().apply {
            this.cards = ArrayList(cards)
            this.selectedId = selectedId
        }
    }
}
