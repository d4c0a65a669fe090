/*
 * A SelectAnotherCard item is shown from item_select_another_card, without data binding.
 */
package com.tellevik.cards.cu

import android.view.View
import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.cards.handlers.SelectAnotherCardHandler
import com.tellevik.cards.models.SelectAnotherCard
import com.tellevik.izipaycommon.R

/**
 * The "pay with another card" row.
 */
class SelectAnotherCardCU(override val handler: SelectAnotherCardHandler) : CompositeUnit {
    override val clazz: Class<*> = SelectAnotherCard::class.java
    override val layoutId: Int = R.layout.item_select_another_card
    override val binding: Boolean = false
    /**
     * The item carries no data, so the action only wires the row's click to the handler.
     */
    override val action: (View, Any) -> Unit = { view, _ ->
        view.setOnClickListener { handler.onSelectAnotherCardClicked() }
    }
}
