package com.lanrivel.izi.pages.addproduct.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.pages.addproduct.models.Card
import com.example.compositeunit2.base.CompositeUnit

/**
 * Draws each Card.Top item with item_card_top.
 */
class CardTopCU : CompositeUnit {

    override fun getClazz(): Class<*> = Card.Top::class.java

    /**
     * Card.Top is a single object, so any two Top items count as the same item.
     */
    override fun getCompare(): (first: Any, second: Any) -> Boolean = { f, s ->
        f is Card.Top && s is Card.Top
    }

    override fun getBinding(): Boolean = false

    override fun getLayoutId(): Int = R.layout.item_card_top
}
