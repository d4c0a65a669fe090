/*
 * Pairs the TopVipProduct model class with the item_product_top_vip layout. Unlike its sibling
 * units, it takes no handler.
 */
package com.lanrivel.feature_top_vip_impl.select.presentation.cu

import com.lanrivel.feature_top_vip_impl.R
import com.lanrivel.feature_top_vip_impl.select.presentation.models.TopVipProduct
import com.lanrivel.izi.cu.base.CompositeUnit

class ProductCU : CompositeUnit {
    override val clazz = TopVipProduct::class.java
    override val layoutId = R.layout.item_product_top_vip
}
