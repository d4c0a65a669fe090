/*
 * Registers UnsupportedOrderUI list items with the item_order_unsupported layout and the given
 * order handler.
 */
package com.tellevik.orders.selling.presentation.cu

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.global.handlers.OrderHandler
import com.tellevik.orders.models.UnsupportedOrderUI

internal class UnsupportedOrderCU(
    override val handler: OrderHandler
) : CompositeUnit {
    override val clazz: Class<*> = UnsupportedOrderUI::class.java
    override val layoutId: Int = R.layout.item_order_unsupported
    /**
     * Both items must be UnsupportedOrderUI, so an OrderUI with the same id never matches.
     */
    override val compare: (Any, Any) -> Boolean = { f, s ->
        f is UnsupportedOrderUI && s is UnsupportedOrderUI && s.order.id == f.order.id
    }
}
