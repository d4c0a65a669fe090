/*
 * Pairs the CustomerApproved state model from the justin states package with the
 * item_justin_buyer_approved layout, and exposes the OrderHandler it is given as its handler.
 */
package com.tellevik.orders.buying.details.cu.justin

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.buying.details.models.states.justin.CustomerApproved
import com.tellevik.orders.global.handlers.OrderHandler

class CustomerApprovedCU(override val handler: OrderHandler) : CompositeUnit {

    override val clazz = CustomerApproved::class.java
    override val layoutId = R.layout.item_justin_buyer_approved

}
