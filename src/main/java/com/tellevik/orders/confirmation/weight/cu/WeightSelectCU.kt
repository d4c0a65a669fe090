/*
 * Pairs the WeightUI model class with the item_weight layout, and exposes the WeightHandler that
 * the dialog passes in for clicks on its rows.
 */
package com.tellevik.orders.confirmation.weight.cu

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.confirmation.weight.handler.WeightHandler
import com.tellevik.orders.confirmation.weight.models.WeightUI

class WeightSelectCU(
    override val handler: WeightHandler
) : CompositeUnit {

    override val clazz: Class<*>
        get() = WeightUI::class.java

    override val layoutId: Int
        get() = R.layout.item_weight
}
