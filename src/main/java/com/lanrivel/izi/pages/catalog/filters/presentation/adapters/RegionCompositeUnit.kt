/*
 * Maps RegionFilter items to the change-location row layout and passes on the given RegionHandler.
 */
package com.lanrivel.izi.pages.catalog.filters.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.catalog.filters.models.RegionFilter

class RegionCompositeUnit(
    override val handler: RegionHandler
) : CompositeUnit {

    override val clazz: Class<*> = RegionFilter::class.java

    override val layoutId: Int = R.layout.item_filter_change_location

    /**
     * Two items match only when both are RegionFilter with equal id; any other pair never matches.
     */
    override val compare: CompareAction = { f, s ->
        f is RegionFilter && s is RegionFilter && f.id == s.id
    }

}
