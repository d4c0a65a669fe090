/*
 * Adapter unit for the SafePaymentUnsupported notice the mapper adds for over-priced products,
 * drawn with item_safe_payment_not_supported across two columns.
 */
package com.lanrivel.izi.pages.productcard.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.productcard.presentation.models.SafePaymentUnsupported

class SafePaymentUnsupportedCU : CompositeUnit {
    override val clazz: Class<*> = SafePaymentUnsupported::class.java
    override val layoutId: Int = R.layout.item_safe_payment_not_supported
    override val spanSize: Int = 2
}
