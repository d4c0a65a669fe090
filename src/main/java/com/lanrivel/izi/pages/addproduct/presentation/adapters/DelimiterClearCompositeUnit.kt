/*
 * Maps Delimiter items to a separator layout with data binding turned off.
 */
package com.lanrivel.izi.pages.addproduct.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.addproduct.models.blocks.Delimiter

object DelimiterClearCompositeUnit : CompositeUnit {


    override val clazz: Class<*>
        get() = Delimiter::class.java
    override val layoutId: Int
        get() = R.layout.item_add_product_delimiter_clear
    override val binding: Boolean
        get() = false

    /**
     * Returns true for any two Delimiter instances, so separators are never told apart by content.
     */
    override val compare: (first: Any, second: Any) -> Boolean
        get() = { first, second ->
            first is Delimiter && second is Delimiter
        }

}
