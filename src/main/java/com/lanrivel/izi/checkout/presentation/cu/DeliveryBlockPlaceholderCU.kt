/*
 * Maps DeliveryBlockPlaceholder items to the delivery placeholder layout.
 */
package com.lanrivel.izi.checkout.presentation.cu

import com.lanrivel.izi.checkout.R
import com.lanrivel.izi.checkout.presentation.uimodels.DeliveryBlockPlaceholder
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * Stands where the delivery row goes until a payment option is chosen.
 */
class DeliveryBlockPlaceholderCU : CompositeUnit {
    override val clazz: Class<*>
        get() = DeliveryBlockPlaceholder::class.java
    override val layoutId: Int
        get() = R.layout.item_checkout_delivery_placeholder
    /**
     * Off, so the builder inflates the layout without data binding and never sets the item or a
     * handler on it.
     */
    override val binding: Boolean
        get() = false
}
