/*
 * A composite unit for OwnProduct rows, open so tabs can subclass it, holding the handler for the
 * card's taps. Row identity is decided by product id.
 */
package com.lanrivel.izi.pages.myproducts.tabs.base.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.handlers.OwnProductHandler
import com.example.global.product.OwnProduct

/**
 * One of the user's products (item_own_product): photo, name, price, views and favorites, and its
 * action button.
 */
open class OwnProductCompositeUnit(
    override val handler: OwnProductHandler
) : CompositeUnit {
    override val clazz: Class<*> = OwnProduct::class.java
    override val layoutId: Int = R.layout.item_own_product
    /**
     * Two items count as the same when both are OwnProduct with equal ids; any other pair compares
     * unequal.
     */
    override val compare: (Any, Any) -> Boolean = { f, s -> f is OwnProduct && s is OwnProduct && f.id == s.id }
}
