/*
 * Declares the row for SellingOptionFilter.OptionFilter items, which uses the removable-filter
 * layout and takes a RemovableFilterHandler.
 */
package com.lanrivel.izi.pages.catalog.filters.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.catalog.models.RemovableFilterHandler
import com.example.global.datarepository.models.filters.SellingOptionFilter

class OptionCompositeUnit(override val handler: RemovableFilterHandler) : CompositeUnit {
    override val clazz = SellingOptionFilter.OptionFilter::class.java
    override val layoutId = R.layout.item_removable_filter
    /**
     * Two items match only when both are OptionFilter with equal ids, so an item of any other type
     * on either side gives false.
     */
    override val compare: (Any, Any) -> Boolean = { first, second ->
        first is SellingOptionFilter.OptionFilter
            && second is SellingOptionFilter.OptionFilter
            && first.id == second.id
    }
}
