/*
 * Pairs the CustomerSent state model from the cod states package with the item_cod_buyer_sent
 * layout, and exposes the OrderHandler it is given as its handler.
 */
package com.tellevik.orders.buying.details.cu.cod

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.buying.details.models.states.cod.CustomerSent
import com.tellevik.orders.global.handlers.OrderHandler

class CustomerSentCU(override val handler: OrderHandler) : CompositeUnit {

    override val clazz = CustomerSent::class.java
    override val layoutId = R.layout.item_cod_buyer_sent

}
