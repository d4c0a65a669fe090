/*
 * Turns the page's filter list into an ordered list of rows for the filters page's adapter.
 * Category and region rows come from the top-level list. The middle rows come from getAll. The
 * sort choices come from the first Sorting found.
 */
package com.lanrivel.izi.pages.catalog.filters.logic

import com.lanrivel.izi.pages.catalog.filters.models.RegionFilter
import com.lanrivel.izi.pages.catalog.filters.models.Sorting
import com.lanrivel.izi.pages.catalog.models.CategoryFilter
import com.lanrivel.izi.pages.productcard.models.SmallDelimiter
import com.example.global.datarepository.models.filters.CheckboxFilter
import com.example.global.datarepository.models.filters.Filter
import com.example.global.datarepository.models.filters.FreeFilter
import com.example.global.datarepository.models.filters.getAll

/**
 * The rows of the filters page: category and region, then each other filter under a delimiter, then
 * the sorting choices. A plain checkbox filter has no row of its own on this page.
 */
class GetFilterPageItemsUseCase {
    fun get(filters: List<Filter>): List<Any> = buildList {
        // Only filters of the top-level list are taken here, not those getAll yields.
        addAll(filters.filterIsInstance<CategoryFilter>())
        addAll(filters.filterIsInstance<RegionFilter>())
        filters.getAll()
            .filter { it !is CategoryFilter && it !is RegionFilter && it !is Sorting }
            .filter { it !is CheckboxFilter || it is FreeFilter }
            .forEach {
                add(SmallDelimiter)
                add(it)
            }
        // Only the first Sorting counts, and its choices become rows rather than the Sorting
        // itself. With no Sorting, no trailing delimiter is added.
        filters.filterIsInstance<Sorting>().firstOrNull()?.let {
            add(SmallDelimiter)
            addAll(it.items)
        }
    }
}
