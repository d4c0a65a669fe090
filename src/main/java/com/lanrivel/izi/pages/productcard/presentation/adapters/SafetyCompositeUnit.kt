/*
 * The mapper adds this object as a row outside the managing card. Its clazz is its own class, and
 * it uses item_product_safety with binding off.
 */
package com.lanrivel.izi.pages.productcard.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * The safety tips of the product card; the unit itself is the row's item.
 */
object SafetyCompositeUnit : CompositeUnit {
    override val clazz: Class<*> = SafetyCompositeUnit::class.java
    override val layoutId: Int = R.layout.item_product_safety
    override val binding: Boolean = false
}
