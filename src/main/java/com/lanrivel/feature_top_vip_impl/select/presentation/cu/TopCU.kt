/*
 * Pairs the Top model class with the item_top layout and keeps a TopVipHandler, the same handler
 * type that VipCU uses.
 */
package com.lanrivel.feature_top_vip_impl.select.presentation.cu

import com.lanrivel.feature_top_vip_impl.R
import com.lanrivel.feature_top_vip_impl.select.presentation.handlers.TopVipHandler
import com.lanrivel.feature_top_vip_impl.select.presentation.models.Top
import com.lanrivel.izi.cu.base.CompositeUnit

class TopCU(
    override val handler: TopVipHandler
) : CompositeUnit {
    override val clazz = Top::class.java
    override val layoutId = R.layout.item_top
}
