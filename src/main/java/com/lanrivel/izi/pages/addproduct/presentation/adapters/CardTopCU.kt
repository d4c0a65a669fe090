/*
 * Tells the list to draw a Card.Top item with item_card_top, without view binding.
 */
package com.lanrivel.izi.pages.addproduct.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.pages.addproduct.models.Card
import com.example.compositeunit2.base.CompositeUnit

class CardTopCU : CompositeUnit {

    override val clazz: Class<*> = Card.Top::class.java

    /**
     * Any two Card.Top values match, because the singleton holds no data.
     */
    override val compare: (first: Any, second: Any) -> Boolean = { f, s ->
        f is Card.Top && s is Card.Top
    }

    override val binding: Boolean = false

    override val layoutId: Int = R.layout.item_card_top
}
