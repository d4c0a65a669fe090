/*
 * Maps DeliveryBlock items to the checkout delivery layout. It registers its DeliveryBlockHandler
 * for this unit's view type, and the bound layout gets that handler as its handler variable.
 */
package com.lanrivel.izi.checkout.presentation.cu

import com.lanrivel.izi.checkout.R
import com.lanrivel.izi.checkout.presentation.handlers.DeliveryBlockHandler
import com.tellevik.warehouseselect.models.DeliveryBlock
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * The delivery row: the carrier, the delivery type, and the city, warehouse or street and house.
 */
class DeliveryBlockCU(override val handler: DeliveryBlockHandler) : CompositeUnit {
    override val clazz: Class<*>
        get() = DeliveryBlock::class.java
    override val layoutId: Int
        get() = R.layout.item_checkout_delivery
}
