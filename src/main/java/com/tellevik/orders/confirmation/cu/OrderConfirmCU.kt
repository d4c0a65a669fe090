/*
 * Composite unit that ties the OrderConfirmation model class to the order-confirmation item layout
 * and to the handler given at construction.
 */
package com.tellevik.orders.confirmation.cu

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.confirmation.handlers.OrderConfirmationHandler
import com.tellevik.orders.confirmation.models.OrderConfirmation

class OrderConfirmCU(override val handler: OrderConfirmationHandler): CompositeUnit {

    override val clazz: Class<*> = OrderConfirmation::class.java
    override val layoutId: Int = R.layout.item_order_confirmation

}
