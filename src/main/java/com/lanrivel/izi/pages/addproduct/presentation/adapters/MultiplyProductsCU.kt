/*
 * Describes the MultiplyProductsBlock row by its layout and exposes the AddProductViewModel as its
 * handler, adding no actions of its own.
 */
package com.lanrivel.izi.pages.addproduct.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.addproduct.models.blocks.MultiplyProductsBlock
import com.lanrivel.izi.pages.addproduct.presentation.AddProductViewModel

class MultiplyProductsCU(override val handler: AddProductViewModel) : CompositeUnit {
    override val clazz: Class<*>
        get() = MultiplyProductsBlock::class.java
    override val layoutId: Int = R.layout.item_multiply_products
    /**
     * Returns true for every pair without even checking their types.
     */
    override val compare: (old: Any, new: Any) -> Boolean = { _, _  -> true }
}
