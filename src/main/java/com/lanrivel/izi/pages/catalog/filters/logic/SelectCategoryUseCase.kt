/*
 * Handles a category chosen on the filters page. It writes the category into the page's category
 * filter, then asks FeedRequestUseCase for a new request with the category id.
 */
package com.lanrivel.izi.pages.catalog.filters.logic

import com.lanrivel.izi.pages.catalog.filters.models.RegionFilter
import com.lanrivel.izi.pages.catalog.models.CategoryFilter
import com.example.global.datarepository.models.category.Category
import com.example.global.datarepository.models.filters.Filter

/**
 * A new category on the filters page: the page's category filter shows it, and the filters of the
 * old category are dropped, since another category has other characteristics.
 */
class SelectCategoryUseCase {
    private val getRequestFilters = GetRequestFiltersUseCase()

    fun select(filters: List<Filter>, category: Category, feedRequestUseCase: FeedRequestUseCase) {
        // With no CategoryFilter in the list, nothing is shown but the request still changes.
        filters.filterIsInstance<CategoryFilter>().firstOrNull()?.category = category
        val kept = filters.filter { it is CategoryFilter || it is RegionFilter }
        // Of the kept filters only a non-default region produces a RequestFilter. The new request
        // therefore carries the category id and at most the region, and change posts it with
        // false.
        feedRequestUseCase.change(getRequestFilters(kept), category.id)
    }
}
