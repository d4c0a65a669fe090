/*
 * Maps DeliveryInfoBlock items to the delivery info layout. Its DeliveryInfoHandler is registered
 * for this unit's view type and set as the layout's handler variable when the row is bound.
 */
package com.lanrivel.izi.checkout.presentation.cu

import com.lanrivel.izi.checkout.R
import com.lanrivel.izi.checkout.presentation.handlers.DeliveryInfoHandler
import com.lanrivel.izi.checkout.presentation.uimodels.DeliveryInfoBlock
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * The buyer's saved contacts and card, each opening its own choice when clicked.
 */
class DeliveryInfoCU(override val handler: DeliveryInfoHandler) : CompositeUnit {
    override val clazz: Class<*>
        get() = DeliveryInfoBlock::class.java
    override val layoutId: Int
        get() = R.layout.item_delivery_info
}
