/*
 * Pairs the ProductAdded model class with the item_product_added layout and keeps a
 * ProductAddedHandler. It overrides only the clazz, layoutId and handler members of CompositeUnit.
 */
package com.lanrivel.feature_top_vip_impl.select.presentation.cu

import com.lanrivel.feature_top_vip_impl.R
import com.lanrivel.feature_top_vip_impl.select.presentation.handlers.ProductAddedHandler
import com.lanrivel.feature_top_vip_impl.select.presentation.models.ProductAdded
import com.lanrivel.izi.cu.base.CompositeUnit

class ProductAddedCU(
    override val handler: ProductAddedHandler
) : CompositeUnit {
    override val clazz = ProductAdded::class.java
    override val layoutId = R.layout.item_product_added
}
