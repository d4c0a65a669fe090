/*
 * Pairs the none-package CustomerPaid state with the item_none_customer_paid layout, and keeps the
 * given OrderHandler as its handler.
 */
package com.tellevik.orders.buying.details.cu.none

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.buying.details.models.states.none.CustomerPaid
import com.tellevik.orders.global.handlers.OrderHandler

class CustomerPaidCU(override val handler: OrderHandler) : CompositeUnit {
    /**
     * The import supplies the none model, which is a separate class from the np CustomerPaid.
     */
    override val clazz: Class<*> = CustomerPaid::class.java
    override val layoutId: Int = R.layout.item_none_customer_paid
}
