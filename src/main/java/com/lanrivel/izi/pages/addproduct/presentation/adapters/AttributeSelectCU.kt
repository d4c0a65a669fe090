/*
 * Pairs AttributeSelectBlock items with the attribute item layout and exposes the
 * SelectAttrHandler it was given as this unit's handler.
 */
package com.lanrivel.izi.pages.addproduct.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.addproduct.models.blocks.AttributeSelectBlock
import com.lanrivel.izi.pages.addproduct.presentation.handlers.SelectAttrHandler

/**
 * A class rather than a singleton object because each instance holds its own handler.
 */
open class AttributeSelectCU(
    override val handler: SelectAttrHandler
) : CompositeUnit{
    override val clazz: Class<*> =
        AttributeSelectBlock::class.java

    override val layoutId: Int = R.layout.item_add_product_attribute
}
