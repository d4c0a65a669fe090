package com.lanrivel.izi.pages.addproduct.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.pages.addproduct.models.Card
import com.example.compositeunit2.base.CompositeUnit

/**
 * Draws each Card.Bottom item with item_card_bottom.
 */
class CardBottomCU : CompositeUnit {

    override fun getClazz(): Class<*> = Card.Bottom::class.java

    /**
     * Card.Bottom is a single object, so any two Bottom items count as the same item.
     */
    override fun getCompare(): (first: Any, second: Any) -> Boolean = { f, s ->
        f is Card.Bottom && s is Card.Bottom
    }

    override fun getBinding(): Boolean = false

    override fun getLayoutId(): Int = R.layout.item_card_bottom
}
