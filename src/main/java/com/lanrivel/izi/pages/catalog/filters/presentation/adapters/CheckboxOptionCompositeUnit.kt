/*
 * Pairs the option entries nested in CheckboxMultiSelectFilter with the removable-filter layout
 * and a RemovableFilterHandler.
 */
package com.lanrivel.izi.pages.catalog.filters.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.catalog.models.RemovableFilterHandler
import com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter

internal class CheckboxOptionCompositeUnit(
    override val handler: RemovableFilterHandler
) : CompositeUnit {

    /**
     * Keyed on the nested OptionFilter class, not its parent filter, so these units and the
     * checkbox container units handle different item types.
     */
    override val clazz: Class<*> = CheckboxMultiSelectFilter.OptionFilter::class.java

    override val layoutId: Int = R.layout.item_removable_filter

    /**
     * Matches two options only when both are OptionFilter and share an id. Any other type gives
     * false rather than a cast exception.
     */
    override val compare: (old: Any, new: Any) -> Boolean =
        { old, new ->
            val oldFilter = old as? CheckboxMultiSelectFilter.OptionFilter
            val newFilter = new as? CheckboxMultiSelectFilter.OptionFilter

            oldFilter != null && newFilter != null &&
                    oldFilter.id == newFilter.id
        }

}
