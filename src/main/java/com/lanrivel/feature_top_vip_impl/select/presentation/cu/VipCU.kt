/*
 * Pairs the Vip model class with the item_vip layout and keeps a TopVipHandler, the same handler
 * type that TopCU uses.
 */
package com.lanrivel.feature_top_vip_impl.select.presentation.cu

import com.lanrivel.feature_top_vip_impl.R
import com.lanrivel.feature_top_vip_impl.select.presentation.handlers.TopVipHandler
import com.lanrivel.feature_top_vip_impl.select.presentation.models.Vip
import com.lanrivel.izi.cu.base.CompositeUnit

class VipCU(
    override val handler: TopVipHandler
) : CompositeUnit {
    override val clazz = Vip::class.java
    override val layoutId = R.layout.item_vip
}
