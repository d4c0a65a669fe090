/*
 * Composite unit pairing SellerBonuses models with the seller bonuses item layout, with the given
 * order handler attached.
 */
package com.tellevik.orders.selling.details.cu

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.global.handlers.OrderHandler
import com.tellevik.orders.selling.details.models.SellerBonuses

class SellerBonusesCU(
    override val handler: OrderHandler
) : CompositeUnit {
    override val layoutId: Int = R.layout.item_seller_bonuses
    override val clazz: Class<*> = SellerBonuses::class.java
}
