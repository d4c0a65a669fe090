/*
 * A CompositeUnit that pairs the SellerCanceled state class with the item_none_seller_canceled
 * layout and holds the OrderHandler passed in at construction.
 */
package com.tellevik.orders.selling.details.cu.none

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.global.handlers.OrderHandler
import com.tellevik.orders.selling.details.models.states.none.SellerCanceled

class SellerCanceledCU(
    override val handler: OrderHandler,
) : CompositeUnit {

    override val clazz: Class<*> = SellerCanceled::class.java
    override val layoutId: Int = R.layout.item_none_seller_canceled
}
