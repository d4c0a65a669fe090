/*
 * Folds the filters the backend returned into the page's LiveData list. The page's own object is
 * kept when the user changed it since the request left, or when it is a range identical to the
 * returned one. The posted list is always ordered as category, region, the backend's filters in
 * its order, then sorting. Side filters the backend no longer returns are dropped.
 */
package com.lanrivel.izi.pages.catalog.filters.logic

import androidx.lifecycle.MutableLiveData
import com.lanrivel.izi.pages.catalog.filters.models.RegionFilter
import com.lanrivel.izi.pages.catalog.filters.models.Sorting
import com.lanrivel.izi.pages.catalog.models.CategoryFilter
import com.example.global.datarepository.models.filters.DecimalRangeFilter
import com.example.global.datarepository.models.filters.Filter

/**
 * Puts the filters the backend returned for the current request in place of the page's side
 * filters; category, region and sorting stay as the page holds them, and so does a filter that the
 * user changed since the request left ([sent]: copies of the page's filters as the request took
 * them), whose row writes into the page's object, and a range that the backend returns as the page
 * holds it: its row would redraw the fields from the copy, dropping a minimum typed below the range's
 * floor, which the row holds as the floor until it is whole.
 */
class MergeFiltersUseCase {
    /**
     * Used only to compare filters by what they would send.
     */
    private val request = GetRequestFiltersUseCase()

    fun merge(newFilters: List<Filter>, sent: List<Filter>, filters: MutableLiveData<List<Filter>>) {
        // The list is read at call time; postValue below updates it later, on the main thread.
        val current = filters.value.orEmpty()
        // A filter counts as changed when what it sends differs from its sent copy with the same
        // id. One with no copy in sent compares against null and so always counts as changed.
        val changed = current.filter { f -> f.chosen() != sent.find { it.id == f.id }?.chosen() }.associateBy { it.id }
        filters.postValue(buildList {
            addAll(current.filterIsInstance<CategoryFilter>())
            addAll(current.filterIsInstance<RegionFilter>())
            // The page's changed filter wins, then a range from current with the same bounds and
            // value, then the backend's new object.
            addAll(newFilters.map { changed[it.id] ?: current.find { f -> f.sameRange(it) } ?: it })
            addAll(current.filterIsInstance<Sorting>())
        })
    }

    /**
     * For example, a select filter with two values chosen gives two "id=value" strings. An
     * unchosen filter gives an empty list.
     */
    private fun Filter.chosen() = request(listOf(this)).map { "${it.id}=${it.value}" }

    /**
     * True only when both are ranges with the same id, minValue, maxValue and value.
     */
    private fun Filter.sameRange(new: Filter) = this is DecimalRangeFilter && new is DecimalRangeFilter && id == new.id &&
        minValue == new.minValue && maxValue == new.maxValue && value == new.value
}
