/*
 * Describes the sort choice rows of the filters page.
 */
package com.lanrivel.izi.pages.catalog.filters.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.global.datarepository.models.filters.RadioButtonFilterItem

/**
 * One sort order of the filters page; tapping it selects it.
 */
class SortingCompositeUnit(override val handler: SortingHandler) : CompositeUnit {
    override val clazz: Class<*> = RadioButtonFilterItem::class.java
    override val layoutId: Int = R.layout.item_sorting_filter
    /**
     * Choices are matched by value. No action is set, so taps reach only the handler.
     */
    override val compare: (Any, Any) -> Boolean = { f, s ->
        f is RadioButtonFilterItem && s is RadioButtonFilterItem && f.value == s.value
    }
}
