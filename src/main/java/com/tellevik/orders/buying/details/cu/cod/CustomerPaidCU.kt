/*
 * Pairs the CustomerPaid state model from the cod states package with the item_cod_buyer_paid
 * layout, and exposes the OrderHandler it is given as its handler.
 */
package com.tellevik.orders.buying.details.cu.cod

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.buying.details.models.states.cod.CustomerPaid
import com.tellevik.orders.global.handlers.OrderHandler

class CustomerPaidCU(override val handler: OrderHandler) : CompositeUnit {

    override val clazz = CustomerPaid::class.java
    override val layoutId = R.layout.item_cod_buyer_paid

}
