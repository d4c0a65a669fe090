/*
 * Maps UnverifiedCard items to their layout and shares the UnverifiedCardHandler type with
 * UnverifiedCardsCU; compare, binding and action stay as CompositeUnit defines them.
 */
package com.lanrivel.cardmanagement.common.cu

import com.lanrivel.cardmanagement.R
import com.lanrivel.cardmanagement.common.handler.UnverifiedCardHandler
import com.lanrivel.cardmanagement.common.models.UnverifiedCard
import com.lanrivel.izi.cu.base.CompositeUnit

class UnverifiedCardCU(
    override val handler: UnverifiedCardHandler,
) : CompositeUnit {
    override val clazz = UnverifiedCard::class.java

    override val layoutId = R.layout.item_unverified_card_
}
