/*
 * Maps SummaryPayment items to the summary layout and registers its SummaryHandler for that view
 * type. The no-delivery summary takes the same handler type, so one implementation can serve both.
 */
package com.lanrivel.izi.checkout.presentation.cu

import com.lanrivel.izi.checkout.R
import com.lanrivel.izi.checkout.presentation.handlers.SummaryHandler
import com.lanrivel.izi.checkout.presentation.uimodels.SummaryPayment
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * The summary of an order with delivery: prices by payment option, and the button that goes on.
 */
class SummaryCU(override val handler: SummaryHandler) : CompositeUnit {
    override val clazz: Class<*>
        get() = SummaryPayment::class.java
    override val layoutId: Int
        get() = R.layout.item_summary_payment
}
