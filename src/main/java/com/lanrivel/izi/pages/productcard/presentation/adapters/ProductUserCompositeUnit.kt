/*
 * Adapter unit for User rows, drawn with item_product_user and carrying ProductUserHandler.
 */
package com.lanrivel.izi.pages.productcard.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.productcard.presentation.handlers.ProductUserHandler
import com.lanrivel.userapi.User

/**
 * The seller block of the product card; tapping it opens the seller's page.
 */
class ProductUserCompositeUnit(override val handler: ProductUserHandler) : CompositeUnit {
    override val clazz: Class<*> = User::class.java
    override val layoutId: Int = R.layout.item_product_user
    /**
     * Two User rows count as the same when their ids match, even if other fields differ.
     */
    override val compare: (Any, Any) -> Boolean = { f, s -> f is User && s is User && f.id == s.id }
}
