/*
 * Composite unit that links the OrderDeliveryInfo model class with the delivery-info item layout
 * and the delivery-info handler passed in.
 */
package com.tellevik.orders.confirmation.cu

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.confirmation.handlers.OrderDeliveryInfoHandler
import com.tellevik.orders.confirmation.models.OrderDeliveryInfo

class OrderDeliveryInfoCU(override val handler: OrderDeliveryInfoHandler): CompositeUnit {

    override val clazz: Class<*> = OrderDeliveryInfo::class.java
    override val layoutId: Int = R.layout.item_order_delivery_info

}
