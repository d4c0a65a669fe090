/*
 * A CompositeUnit pairing the np SellerCanceled state class with the item_np_seller_canceled
 * layout, holding the OrderHandler given at construction.
 */
package com.tellevik.orders.selling.details.cu.np

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.global.handlers.OrderHandler
import com.tellevik.orders.selling.details.models.states.np.SellerCanceled

class SellerCanceledCU(
    override val handler: OrderHandler
) : CompositeUnit {

    override val clazz: Class<*> = SellerCanceled::class.java
    override val layoutId: Int = R.layout.item_np_seller_canceled
}
