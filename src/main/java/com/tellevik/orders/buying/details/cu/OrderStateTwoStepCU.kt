/*
 * Pairs the OrderStateTwoStep model class with the item_order_state_two_step layout and the given
 * OrderHandler, filling the three CompositeUnit members for this order state.
 */
package com.tellevik.orders.buying.details.cu

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.buying.details.models.states.OrderStateTwoStep
import com.tellevik.orders.global.handlers.OrderHandler

class OrderStateTwoStepCU(
    override val handler: OrderHandler
) : CompositeUnit {

    override val clazz: Class<*> = OrderStateTwoStep::class.java

    override val layoutId: Int = R.layout.item_order_state_two_step
}
