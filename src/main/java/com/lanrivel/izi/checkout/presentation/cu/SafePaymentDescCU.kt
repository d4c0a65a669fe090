/*
 * Maps SafePaymentDescBlock items to the matching description layout, through the same builder
 * lookup by the item's exact class as the other checkout units.
 */
package com.lanrivel.izi.checkout.presentation.cu

import com.lanrivel.izi.checkout.R
import com.lanrivel.izi.checkout.presentation.uimodels.SafePaymentDescBlock
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * The description of safe payment and its return guarantee, under the payment option.
 */
class SafePaymentDescCU : CompositeUnit {
    override val clazz: Class<*>
        get() = SafePaymentDescBlock::class.java
    override val layoutId: Int
        get() = R.layout.item_safe_payment_description
}
