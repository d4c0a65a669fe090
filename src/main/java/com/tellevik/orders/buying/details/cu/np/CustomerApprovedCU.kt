/*
 * Pairs the np-package CustomerApproved state with the item_np_customer_approved layout, and keeps
 * the given OrderHandler as its handler.
 */
package com.tellevik.orders.buying.details.cu.np

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.buying.details.models.states.np.CustomerApproved
import com.tellevik.orders.global.handlers.OrderHandler

class CustomerApprovedCU(override val handler: OrderHandler) : CompositeUnit {
    /**
     * This is the np-package CustomerApproved from the import, not the none class of the same
     * name.
     */
    override val clazz: Class<*> = CustomerApproved::class.java
    override val layoutId: Int = R.layout.item_np_customer_approved
}
