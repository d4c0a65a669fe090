package com.lanrivel.izi.pages.catalog.filters.logic

import com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter
import com.example.global.datarepository.models.filters.DecimalRangeFilter
import com.example.global.datarepository.models.filters.Filter

/**
 * Brings the page's filters in line with the backend's without replacing them: values that can no
 * longer be chosen are disabled, and ranges take the new bounds.
 */
class MorphFiltersUseCase {
    fun morph(newFilters: List<Filter>, filters: List<Filter>) {
        val byId = newFilters.associateBy { it.id }
        filters.forEach { filter ->
            val new = byId[filter.id]
            if (filter is CheckboxMultiSelectFilter && new is CheckboxMultiSelectFilter) {
                val enabled = new.items.associate { it.id to it.enabled }
                filter.items.forEach { item -> enabled[item.id]?.let { item.observableEnabled.set(it) } }
            }
            if (filter is DecimalRangeFilter && new is DecimalRangeFilter) {
                filter.minValue = new.minValue
                filter.maxValue = new.maxValue
                filter.observableEnabled.set(new.enabled)
            }
        }
    }
}
