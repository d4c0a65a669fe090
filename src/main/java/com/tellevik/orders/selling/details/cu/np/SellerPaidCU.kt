/*
 * A CompositeUnit pairing the np SellerPaid state class with the item_np_seller_paid layout,
 * holding the OrderHandler given at construction.
 */
package com.tellevik.orders.selling.details.cu.np

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.global.handlers.OrderHandler
import com.tellevik.orders.selling.details.models.states.np.SellerPaid

class SellerPaidCU(
    override val handler: OrderHandler
) : CompositeUnit {

    override val clazz: Class<*> = SellerPaid::class.java
    override val layoutId: Int = R.layout.item_np_seller_paid
}
