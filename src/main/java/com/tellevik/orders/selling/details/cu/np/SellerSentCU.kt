/*
 * Pairs the SellerSent state model class with the item_np_seller_sent layout for CompositeUnit,
 * and keeps the OrderHandler given at construction as its handler.
 */
package com.tellevik.orders.selling.details.cu.np

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.global.handlers.OrderHandler
import com.tellevik.orders.selling.details.models.states.np.SellerSent

class SellerSentCU(override val handler: OrderHandler) : CompositeUnit {
    override val clazz: Class<*> = SellerSent::class.java
    override val layoutId: Int = R.layout.item_np_seller_sent
}
