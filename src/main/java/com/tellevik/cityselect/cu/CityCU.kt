/*
 * Describes how City items appear in the composite list: matched by the City class, shown with
 * item_city, and tied to the given handler.
 */
package com.tellevik.cityselect.cu

import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.izipay.models.City
import com.tellevik.cityselect.handler.CityHandler
import com.tellevik.izipaycommon.R

class CityCU(override val handler: CityHandler) : CompositeUnit {
    override val compare: (first: Any, second: Any) -> Boolean
        get() = { first, second -> first is City && second is City && first.id == second.id }
    override val clazz: Class<*>
        get() = City::class.java
    override val layoutId: Int
        get() = R.layout.item_city
}
