/*
 * Registers OrderUI list items with the item_order layout and the given order handler.
 */
package com.tellevik.orders.selling.presentation.cu

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.global.handlers.OrderHandler
import com.tellevik.orders.models.OrderUI

internal class OrderCU(
    override val handler: OrderHandler
) : CompositeUnit {
    override val clazz: Class<*> = OrderUI::class.java
    override val layoutId: Int = R.layout.item_order
    /**
     * Two items are the same only when both are OrderUI and their order ids are equal.
     */
    override val compare: (Any, Any) -> Boolean = { f, s ->
        f is OrderUI && s is OrderUI && s.order.id == f.order.id
    }
}
