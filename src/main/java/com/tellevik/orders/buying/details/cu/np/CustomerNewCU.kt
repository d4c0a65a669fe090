/*
 * Pairs the np-package CustomerNew state with the item_np_customer_new layout, and keeps the given
 * OrderHandler as its handler.
 */
package com.tellevik.orders.buying.details.cu.np

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.buying.details.models.states.np.CustomerNew
import com.tellevik.orders.global.handlers.OrderHandler

class CustomerNewCU(override val handler: OrderHandler) : CompositeUnit {
    /**
     * Both clazz and layoutId are fixed for every instance; only the handler comes from the
     * caller.
     */
    override val clazz: Class<*> = CustomerNew::class.java
    override val layoutId: Int = R.layout.item_np_customer_new
}
