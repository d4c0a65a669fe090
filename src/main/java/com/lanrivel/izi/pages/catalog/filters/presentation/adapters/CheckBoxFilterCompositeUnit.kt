/*
 * Pairs CheckboxMultiSelectFilter items with the checkbox container layout and a
 * CheckboxMultiSelectHandler, and decides when two such filters match.
 */
package com.lanrivel.izi.pages.catalog.filters.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter
import com.example.global.datarepository.models.filters.CheckboxMultiSelectHandler

internal class CheckBoxFilterCompositeUnit(
    override val handler: CheckboxMultiSelectHandler
) : CompositeUnit {

    override val clazz: Class<*> = CheckboxMultiSelectFilter::class.java

    override val layoutId: Int = R.layout.item_filter_checkbox_container

    /**
     * Safe casts make a value of another type yield false instead of throwing. Two filters match
     * only when both are CheckboxMultiSelectFilter and their ids are equal, so a filter with id 3
     * matches another with id 3 even if its options differ.
     */
    override val compare: (old: Any, new: Any) -> Boolean =
        { old, new ->
            val oldFilter = old as? CheckboxMultiSelectFilter
            val newFilter = new as? CheckboxMultiSelectFilter

            oldFilter != null && newFilter != null &&
                    oldFilter.id == newFilter.id
        }

}
