/*
 * Pairs the PopularCities class with the item_popular_regions layout and a RegionHandler through
 * the CompositeUnit properties.
 */
package com.lanrivel.izi.pages.regions.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.regions.models.PopularCities
import com.lanrivel.izi.pages.regions.presentation.handlers.RegionHandler

class PopularCitiesCompositeUnit (override val handler: RegionHandler)
    : CompositeUnit
{
    override val clazz: Class<*> = PopularCities::class.java
    override val layoutId: Int = R.layout.item_popular_regions
    // The getter builds a new lambda on each read, and it returns true for any two arguments
    // without checking their types.
    override val compare: (First: Any, Second: Any) -> Boolean
        get() = { first, second -> true}
}
