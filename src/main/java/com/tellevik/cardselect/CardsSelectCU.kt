/*
 * One CardsSelect item becomes a nested list. The item's root view is a RecyclerView that gets its
 * own adapter, built from CardCU and SelectAnotherCardCU, with the two handlers passed through.
 */
package com.tellevik.cardselect

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.cards.cu.CardCU
import com.tellevik.cards.cu.SelectAnotherCardCU
import com.tellevik.cards.handlers.CardHandler
import com.tellevik.cards.handlers.SelectAnotherCardHandler
import com.tellevik.cards.models.SelectAnotherCard
import com.tellevik.izipaycommon.R

/**
 * Shows a CardsSelect as the list of its saved cards, then the "another card" row.
 */
class CardsSelectCU(
    private val cardHandler: CardHandler,
    private val selectAnotherCardHandler: SelectAnotherCardHandler
) : CompositeUnit {
    override val clazz: Class<*> = CardsSelect::class.java
    override val layoutId: Int = R.layout.item_cards_select
    override val binding: Boolean = false

    /**
     * Each bind builds a fresh adapter and layout manager, so nothing carries over from the item
     * this view showed before. The rows are the cards followed by one SelectAnotherCard: two cards
     * give three rows, and no cards give only the another-card row.
     */
    override val action: (View, Any) -> Unit = { view, item ->
        val list = view as RecyclerView
        val adapter = CompositeBuilder()
            .add(CardCU(cardHandler))
            .add(SelectAnotherCardCU(selectAnotherCardHandler))
            .build()
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = adapter
        adapter.setItems((item as CardsSelect).cards + SelectAnotherCard())
    }
}
