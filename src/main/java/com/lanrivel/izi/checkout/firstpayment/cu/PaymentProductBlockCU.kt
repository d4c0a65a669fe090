/*
 * Binds ProductBlock items to the checkout payment product layout, with no handler or view actions
 * set.
 */
package com.lanrivel.izi.checkout.firstpayment.cu

import com.lanrivel.izi.checkout.R
import com.lanrivel.izi.checkout.presentation.uimodels.ProductBlock
import com.example.compositeunit2.base.CompositeUnit

class PaymentProductBlockCU(
) : CompositeUnit {
    override val clazz: Class<*>
        get() = ProductBlock::class.java
    override val layoutId: Int
        get() = R.layout.item_checkout_product_payment
}
