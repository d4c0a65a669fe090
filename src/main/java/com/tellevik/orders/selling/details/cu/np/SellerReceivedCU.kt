/*
 * A CompositeUnit pairing the np SellerReceived state class with the item_np_seller_received
 * layout, holding the OrderHandler given at construction.
 */
package com.tellevik.orders.selling.details.cu.np

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.global.handlers.OrderHandler
import com.tellevik.orders.selling.details.models.states.np.SellerReceived

class SellerReceivedCU(
    override val handler: OrderHandler
) : CompositeUnit {

    override val clazz: Class<*> = SellerReceived::class.java
    override val layoutId: Int = R.layout.item_np_seller_received
}
