/*
 * Pairs the np-package CustomerCanceled state with the item_np_customer_canceled layout, and keeps
 * the given OrderHandler as its handler.
 */
package com.tellevik.orders.buying.details.cu.np

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.buying.details.models.states.np.CustomerCanceled
import com.tellevik.orders.global.handlers.OrderHandler

class CustomerCanceledCU(override val handler: OrderHandler) : CompositeUnit {
    /**
     * The import selects the np model; a none CustomerCanceled with this name also exists.
     */
    override val clazz: Class<*> = CustomerCanceled::class.java
    override val layoutId: Int = R.layout.item_np_customer_canceled
}
