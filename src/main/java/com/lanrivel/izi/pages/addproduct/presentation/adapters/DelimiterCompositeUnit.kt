/*
 * Registers Delimiter items as list rows with a fixed layout and no binding.
 */
package com.lanrivel.izi.pages.addproduct.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.addproduct.models.blocks.Delimiter

object DelimiterCompositeUnit : CompositeUnit {
    override val layoutId: Int = R.layout.item_add_product_delimiter
    override val clazz: Class<*> = Delimiter::class.java

    override val binding: Boolean = false

    /**
     * compare returns true for any two Delimiter items, whatever their contents.
     */
    override val compare: (Any, Any) -> Boolean = { f, s -> f is Delimiter && s is Delimiter }
}
