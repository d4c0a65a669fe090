/*
 * Pairs the SellerReceived state model with its own item layout and keeps the OrderHandler passed
 * in.
 */
package com.tellevik.orders.selling.details.cu.justin

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.global.handlers.OrderHandler
import com.tellevik.orders.selling.details.models.states.justin.SellerReceived

class SellerReceivedCU(
    override val handler: OrderHandler) : CompositeUnit {

    /**
     * Class object of the model this unit declares, set once at construction.
     */
    override val clazz: Class<*> = SellerReceived::class.java

    override val layoutId: Int = R.layout.item_justin_seller_received
}
