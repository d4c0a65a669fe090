/*
 * Shows a CheckoutProduct with the item_checkout_product_top layout, with no view actions
 * declared.
 */
package com.lanrivel.feature_top_vip_impl.checkout.presentation.cu

import com.lanrivel.feature_top_vip_impl.R
import com.lanrivel.feature_top_vip_impl.checkout.models.CheckoutProduct
import com.lanrivel.izi.cu.base.CompositeUnit

internal class CheckoutProductCU : CompositeUnit{

    override val clazz: Class<*> = CheckoutProduct::class.java

    override val layoutId: Int = R.layout.item_checkout_product_top

    /**
     * Two items match only when both are CheckoutProduct and equal; any other pair gives false.
     */
    override val compare: (Any, Any) -> Boolean
        get() = { model, next ->
            model is CheckoutProduct && next is CheckoutProduct && model == next
        }
}
