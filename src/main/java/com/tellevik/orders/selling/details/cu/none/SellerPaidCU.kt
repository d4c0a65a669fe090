/*
 * A CompositeUnit pairing the SellerPaid state class with the item_none_seller_paid layout,
 * holding the OrderHandler it receives at construction.
 */
package com.tellevik.orders.selling.details.cu.none

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.global.handlers.OrderHandler
import com.tellevik.orders.selling.details.models.states.none.SellerPaid

class SellerPaidCU(
    override val handler: OrderHandler,
) : CompositeUnit {

    override val clazz: Class<*> = SellerPaid::class.java
    override val layoutId: Int = R.layout.item_none_seller_paid
}
