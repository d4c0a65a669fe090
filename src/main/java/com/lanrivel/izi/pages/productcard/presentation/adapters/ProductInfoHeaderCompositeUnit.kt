/*
 * Pairs ProductHeader with the item_product_info_header layout and exposes a ProductHeaderHandler
 * given at construction.
 */
package com.lanrivel.izi.pages.productcard.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.productcard.presentation.handlers.ProductHeaderHandler
import com.lanrivel.productapi.models.ProductHeader

class ProductInfoHeaderCompositeUnit(
    override val handler: ProductHeaderHandler
) : CompositeUnit {
    override val clazz: Class<ProductHeader> get() =  ProductHeader::class.java
    override val layoutId: Int get() = R.layout.item_product_info_header
    /**
     * Checks only the types, so any two ProductHeader instances match even when their contents
     * differ, and a ProductHeader paired with anything else never matches.
     */
    override val compare: (Any, Any) -> Boolean get() = { any, another ->
        (any is ProductHeader && another is ProductHeader)
    }
}
