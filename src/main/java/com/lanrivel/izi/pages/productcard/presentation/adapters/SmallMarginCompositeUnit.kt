/*
 * Paired with item_small_margin with binding off. Unlike SmallDelimiter, it has no separate model
 * class, so lists hold this object directly.
 */
package com.lanrivel.izi.pages.productcard.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * An empty gap between two rows; the unit itself is the row's item.
 */
object SmallMarginCompositeUnit : CompositeUnit {
    override val clazz: Class<*> = SmallMarginCompositeUnit::class.java
    override val layoutId: Int = R.layout.item_small_margin
    override val binding: Boolean = false
}
