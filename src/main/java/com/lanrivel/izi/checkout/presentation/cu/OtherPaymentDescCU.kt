/*
 * Maps OtherPaymentDescBlock items to a fixed description layout.
 */
package com.lanrivel.izi.checkout.presentation.cu

import com.lanrivel.izi.checkout.R
import com.lanrivel.izi.checkout.presentation.uimodels.OtherPaymentDescBlock
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * The description under a payment option other than safe payment.
 */
class OtherPaymentDescCU : CompositeUnit {
    override val clazz: Class<*>
        get() = OtherPaymentDescBlock::class.java
    override val layoutId: Int
        get() = R.layout.item_other_payment_description
    /**
     * Off, so the builder inflates the layout plainly and never sets the item on it.
     */
    override val binding: Boolean
        get() = false
}
