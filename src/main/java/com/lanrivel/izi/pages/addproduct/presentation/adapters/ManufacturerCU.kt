/*
 * Keeps all the attribute-select behaviour of AttributeSelectCU, including the handler passed in,
 * and only swaps in the manufacturer layout and ManufacturerAttributeBlock as the item class.
 */
package com.lanrivel.izi.pages.addproduct.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.pages.addproduct.models.blocks.ManufacturerAttributeBlock
import com.lanrivel.izi.pages.addproduct.presentation.handlers.SelectAttrHandler

class ManufacturerCU(handler: SelectAttrHandler): AttributeSelectCU(handler) {
    override val layoutId: Int = R.layout.item_add_product_attribute_manufacturer
    override val clazz: Class<*> = ManufacturerAttributeBlock::class.java
}
