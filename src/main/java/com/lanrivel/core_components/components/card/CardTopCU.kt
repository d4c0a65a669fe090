/*
 * Pairs the Card.Top marker class with the item_card_top layout, without binding, and Card.Top
 * holds no data.
 */
package com.lanrivel.core_components.components.card

import com.example.core_components.R
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * Draws Card.Top as the card's rounded top piece.
 */
class CardTopCU : CompositeUnit {
    override val clazz: Class<*> = Card.Top::class.java
    override val layoutId: Int = R.layout.item_card_top
    override val binding: Boolean = false
}
