/*
 * Maps UnverifiedCards items to item_unverified_cards using the same UnverifiedCardHandler type as
 * UnverifiedCardCU; compare, binding and action come from CompositeUnit unchanged.
 */
package com.lanrivel.cardmanagement.common.cu

import com.lanrivel.cardmanagement.R
import com.lanrivel.cardmanagement.common.handler.UnverifiedCardHandler
import com.lanrivel.cardmanagement.common.models.UnverifiedCards
import com.lanrivel.izi.cu.base.CompositeUnit

class UnverifiedCardsCU(
    override val handler: UnverifiedCardHandler,
) : CompositeUnit {
    override val clazz = UnverifiedCards::class.java

    override val layoutId = R.layout.item_unverified_cards
}
