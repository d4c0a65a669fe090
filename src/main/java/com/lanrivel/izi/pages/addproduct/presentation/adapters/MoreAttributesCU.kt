package com.lanrivel.izi.pages.addproduct.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.addproduct.models.blocks.MoreAttributesBlock
import com.lanrivel.izi.pages.addproduct.presentation.handlers.MoreAttrsHandler

/**
 * The handler is exposed to the base unit; this class adds no bind action of its own.
 */
class MoreAttributesCU(override val handler: MoreAttrsHandler) : CompositeUnit {
    override val clazz: Class<*>
        get() = MoreAttributesBlock::class.java
    override val layoutId: Int = R.layout.item_more_attributes
}
