/*
 * Pairs the CardSelect model class with the item_top_vip_cards layout and keeps a CardHandler, as
 * a CompositeUnit with no create action of its own.
 */
package com.lanrivel.feature_top_vip_impl.select.presentation.cu

import com.lanrivel.feature_top_vip_impl.R
import com.lanrivel.feature_top_vip_impl.select.presentation.handlers.CardHandler
import com.lanrivel.feature_top_vip_impl.select.presentation.models.CardSelect
import com.lanrivel.izi.cu.base.CompositeUnit

class CardSelectCU(
    override val handler: CardHandler
) : CompositeUnit {
    override val clazz = CardSelect::class.java
    override val layoutId = R.layout.item_top_vip_cards
}
