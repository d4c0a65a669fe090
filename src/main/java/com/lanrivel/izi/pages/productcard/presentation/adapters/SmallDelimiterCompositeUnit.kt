/*
 * Adapter unit that draws every SmallDelimiter row with item_small_delimiter, with binding off. As
 * an object, one instance serves every list.
 */
package com.lanrivel.izi.pages.productcard.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.productcard.models.SmallDelimiter

object SmallDelimiterCompositeUnit : CompositeUnit {
    override val clazz: Class<*> = SmallDelimiter::class.java
    override val layoutId: Int = R.layout.item_small_delimiter
    override val binding: Boolean = false
}
