/*
 * The CardsFooter note from item_cards_footer is shown as a plain row, with no handler or action
 * of its own.
 */
package com.tellevik.cards.cu

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.cards.models.CardsFooter
import com.tellevik.izipaycommon.R

class CardFooterCU : CompositeUnit {
    override val clazz: Class<*> = CardsFooter::class.java
    override val layoutId: Int = R.layout.item_cards_footer
    override val binding: Boolean = false
}
