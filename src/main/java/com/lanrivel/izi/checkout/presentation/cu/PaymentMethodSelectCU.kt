/*
 * Maps PaymentOptionSelectBlock items, not a class named after this unit, to the payment methods
 * layout. It registers its PaymentMethodSelectHandler, which the bound layout receives as its
 * handler variable.
 */
package com.lanrivel.izi.checkout.presentation.cu

import com.lanrivel.izi.checkout.R
import com.lanrivel.izi.checkout.presentation.handlers.PaymentMethodSelectHandler
import com.lanrivel.izi.checkout.presentation.uimodels.PaymentOptionSelectBlock
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * The chosen payment option; a click opens the choice.
 */
class PaymentMethodSelectCU(override val handler: PaymentMethodSelectHandler) : CompositeUnit {
    override val clazz: Class<*>
        get() = PaymentOptionSelectBlock::class.java
    override val layoutId: Int
        get() = R.layout.item_payment_methods
}
