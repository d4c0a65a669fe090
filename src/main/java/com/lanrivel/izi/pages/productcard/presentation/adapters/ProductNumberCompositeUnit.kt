/*
 * Adapter unit that draws the card's ProductId row with item_product_number and carries
 * ProductNumberHandler as its handler.
 */
package com.lanrivel.izi.pages.productcard.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.productcard.models.ProductId
import com.lanrivel.izi.pages.productcard.presentation.handlers.ProductNumberHandler

class ProductNumberCompositeUnit(override val handler: ProductNumberHandler) : CompositeUnit {
    override val clazz: Class<*> = ProductId::class.java
    override val layoutId: Int = R.layout.item_product_number
}
