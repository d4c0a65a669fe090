/*
 * Registers SelectRegionBlock rows with their layout and a RegionSelectHandler. It overrides no
 * bind action, and compare treats any two region blocks as matching, whatever they hold.
 */
package com.lanrivel.izi.pages.addproduct.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.addproduct.models.blocks.SelectRegionBlock
import com.lanrivel.izi.pages.addproduct.presentation.handlers.RegionSelectHandler

/**
 * The location row; a tap opens the region choice.
 */
class RegionSelectCompositeUnit(
    override val handler: RegionSelectHandler
) : CompositeUnit {
    override val clazz: Class<*> = SelectRegionBlock::class.java
    override val layoutId: Int = R.layout.item_add_product_region
    override val compare: (Any, Any) -> Boolean = { f, s -> f is SelectRegionBlock && s is SelectRegionBlock }
}
