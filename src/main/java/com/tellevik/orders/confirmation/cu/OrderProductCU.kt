/*
 * Composite unit that binds the OrderProduct model class to the product item layout, using the
 * shared ProductHandler given at construction.
 */
package com.tellevik.orders.confirmation.cu

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.confirmation.models.OrderProduct
import com.tellevik.orders.global.handlers.ProductHandler

class OrderProductCU(override val handler: ProductHandler): CompositeUnit {

    override val clazz: Class<*> = OrderProduct::class.java
    override val layoutId: Int = R.layout.item_order_product

}
