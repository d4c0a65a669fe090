/*
 * Maps NoneDeliveryMethodSummaryPayment items to the no-delivery summary layout with a
 * SummaryHandler. Because its item class differs from SummaryPayment, the builder gives the two
 * summaries separate view types and layouts.
 */
package com.lanrivel.izi.checkout.presentation.cu

import com.lanrivel.izi.checkout.R
import com.lanrivel.izi.checkout.presentation.handlers.SummaryHandler
import com.lanrivel.izi.checkout.presentation.uimodels.NoneDeliveryMethodSummaryPayment
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * The summary of an order without delivery: price, count, total, and the button that goes on.
 */
class SummaryNoDeliveryCU(override val handler: SummaryHandler) : CompositeUnit {
    override val clazz: Class<*>
        get() = NoneDeliveryMethodSummaryPayment::class.java
    override val layoutId: Int
        get() = R.layout.item_summary_payment_no_delivery
}
