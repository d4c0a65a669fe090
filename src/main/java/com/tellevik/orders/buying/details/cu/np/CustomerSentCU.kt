/*
 * Binds the CustomerSent state model class to the item_np_customer_sent layout through the
 * CompositeUnit contract, keeping the OrderHandler it is given.
 */
package com.tellevik.orders.buying.details.cu.np

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.buying.details.models.states.np.CustomerSent
import com.tellevik.orders.global.handlers.OrderHandler

class CustomerSentCU(override val handler: OrderHandler) : CompositeUnit {

    override val clazz: Class<*>
        get() = CustomerSent::class.java

    override val layoutId: Int
        get() = R.layout.item_np_customer_sent
}
