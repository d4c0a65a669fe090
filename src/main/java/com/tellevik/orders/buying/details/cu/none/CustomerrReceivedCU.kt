/*
 * Pairs the none-package CustomerReceived state with the item_none_customer_received layout, and
 * keeps the given OrderHandler as its handler.
 */
package com.tellevik.orders.buying.details.cu.none

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.buying.details.models.states.none.CustomerReceived
import com.tellevik.orders.global.handlers.OrderHandler

class CustomerrReceivedCU(override val handler: OrderHandler) : CompositeUnit {
    /**
     * Both clazz and layoutId are fixed for every instance; only the handler comes from the
     * caller.
     */
    override val clazz: Class<*> = CustomerReceived::class.java
    override val layoutId: Int = R.layout.item_none_customer_received
}
