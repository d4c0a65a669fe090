/*
 * Adapter unit for the RelatedProductsTitle row, drawn with item_related_products_title with
 * binding off, spanning two grid columns.
 */
package com.lanrivel.izi.pages.productcard.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.productcard.presentation.models.RelatedProductsTitle

class RelatedProductsTitleCU : CompositeUnit {
    override val clazz: Class<*> = RelatedProductsTitle::class.java
    override val layoutId: Int = R.layout.item_related_products_title
    override val binding: Boolean = false
    override val spanSize: Int = 2
}
