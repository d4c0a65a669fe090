/*
 * Ties the Card.Bottom marker class to the item_card_bottom layout; binding is false, and the
 * marker carries no data to bind.
 */
package com.lanrivel.core_components.components.card

import com.example.core_components.R
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * Draws Card.Bottom as the card's rounded bottom piece.
 */
class CardBottomCU : CompositeUnit {
    override val clazz: Class<*> = Card.Bottom::class.java
    override val layoutId: Int = R.layout.item_card_bottom
    override val binding: Boolean = false
}
