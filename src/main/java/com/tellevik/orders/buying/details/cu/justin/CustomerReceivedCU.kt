/*
 * Pairs the CustomerReceived state model from the justin states package with the
 * item_justin_buyer_received layout, and exposes the OrderHandler it is given as its handler.
 */
package com.tellevik.orders.buying.details.cu.justin

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.buying.details.models.states.justin.CustomerReceived
import com.tellevik.orders.global.handlers.OrderHandler

class CustomerReceivedCU(override val handler: OrderHandler) : CompositeUnit {

    override val clazz = CustomerReceived::class.java
    override val layoutId = R.layout.item_justin_buyer_received

}
