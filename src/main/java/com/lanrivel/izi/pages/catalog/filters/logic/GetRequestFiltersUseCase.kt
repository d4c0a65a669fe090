/*
 * Converts the page's filters into the RequestFilter list that FeedRequestUseCase and
 * FeedRequestHelper send. Every filter getAll yields passes through one when branch, and flatMap
 * joins the results. A filter that is not chosen therefore contributes nothing rather than an
 * empty entry.
 */
package com.lanrivel.izi.pages.catalog.filters.logic

import com.lanrivel.izi.pages.catalog.filters.models.DefFilters
import com.lanrivel.izi.pages.catalog.filters.models.RegionFilter
import com.example.global.datarepository.models.filters.CheckboxFilter
import com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter
import com.example.global.datarepository.models.filters.DecimalRangeFilter
import com.example.global.datarepository.models.filters.Filter
import com.example.global.datarepository.models.filters.SingleCheckBoxFilter
import com.example.global.datarepository.models.filters.getAll
import com.example.iziapiclient.models.DecimalRangeRequestFilter
import com.example.iziapiclient.models.RequestFilter
import com.example.iziapiclient.models.SimpleRequestFilter

/**
 * The filters as the feed request sends them: one name/value pair per chosen value of a select
 * filter, a range only when it is narrowed, a checkbox only when on, the region unless it is all of
 * Ukraine. Category and sorting travel in the request itself, not as filters.
 */
class GetRequestFiltersUseCase {
    /**
     * Branches are tried in order and the first match wins, so a filter of two of these types
     * takes the earlier branch. Category, sorting and unknown types fall to else and send nothing.
     */
    operator fun invoke(filters: List<Filter>): List<RequestFilter> = filters.getAll().flatMap { filter ->
        when (filter) {
            is CheckboxMultiSelectFilter -> filter.selectedItems.map { SimpleRequestFilter(filter.id, it.value) }
            is DecimalRangeFilter -> if (filter.active) {
                // Both bounds are sent as the strings toString gives for the current values.
                listOf(DecimalRangeRequestFilter(filter.id, filter.currentMin.toString(), filter.currentMax.toString()))
            } else emptyList()
            is CheckboxFilter -> if (filter.selected) listOf(SimpleRequestFilter(filter.id, filter.selectedId)) else emptyList()
            is SingleCheckBoxFilter -> if (filter.selected) listOf(SimpleRequestFilter(filter.id, "true")) else emptyList()
            is RegionFilter -> if (filter.region.id != DefFilters.region.id) {
                // Only a region other than the default one is sent, as its numeric id in text.
                listOf(SimpleRequestFilter(filter.id, filter.region.id.toString()))
            } else emptyList()
            else -> emptyList()
        }
    }
}
