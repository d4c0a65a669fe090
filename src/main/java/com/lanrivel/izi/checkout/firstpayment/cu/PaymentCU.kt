/*
 * Binds PaymentBlock items to the payment layout and exposes the given PaymentHandler as the
 * unit's handler; it sets no create or bind action.
 */
package com.lanrivel.izi.checkout.firstpayment.cu

import com.lanrivel.izi.checkout.R
import com.lanrivel.izi.checkout.firstpayment.handlers.PaymentHandler
import com.lanrivel.izi.checkout.firstpayment.uimodels.PaymentBlock
import com.example.compositeunit2.base.CompositeUnit

class PaymentCU(override val handler: PaymentHandler) : CompositeUnit {
    override val clazz: Class<*>
        get() = PaymentBlock::class.java
    override val layoutId: Int
        get() = R.layout.item_payment
}
