/*
 * Maps ProductBlock items to the checkout product layout. It registers its ProductBlockHandler for
 * this view type, so the layout's count buttons can call it through the handler variable.
 */
package com.lanrivel.izi.checkout.presentation.cu

import com.lanrivel.izi.checkout.R
import com.lanrivel.izi.checkout.presentation.handlers.ProductBlockHandler
import com.lanrivel.izi.checkout.presentation.uimodels.ProductBlock
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * The product row of the checkout page: the product, its seller and the count buttons.
 */
class ProductBlockCU(override val handler: ProductBlockHandler) : CompositeUnit {
    override val clazz: Class<*>
        get() = ProductBlock::class.java
    override val layoutId: Int
        get() = R.layout.item_checkout_product
}
