/*
 * Singleton CompositeUnit that pairs the Attribute model class with the item_product_attribute
 * layout and supplies its own compare.
 */
package com.lanrivel.izi.pages.productcard.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.productapi.models.Attribute

object ProductAttributeCompositeUnit : CompositeUnit {
    override val clazz: Class<Attribute> get() = Attribute::class.java
    override val layoutId: Int get() = R.layout.item_product_attribute
    /**
     * Ignores both arguments and always returns false, so no two Attribute items ever match here.
     */
    override val compare: (Any, Any) -> Boolean get() = { any, another -> false }
}
