/*
 * Tells the list to draw a Card.Bottom item with item_card_bottom, without view binding.
 */
package com.lanrivel.izi.pages.addproduct.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.pages.addproduct.models.Card
import com.example.compositeunit2.base.CompositeUnit

class CardBottomCU : CompositeUnit {

    override val clazz: Class<*> = Card.Bottom::class.java

    /**
     * Any two Card.Bottom values are the same item, because the object is a data-free singleton.
     */
    override val compare: (first: Any, second: Any) -> Boolean = { f, s ->
        f is Card.Bottom && s is Card.Bottom
    }

    override val binding: Boolean = false

    override val layoutId: Int = R.layout.item_card_bottom
}
