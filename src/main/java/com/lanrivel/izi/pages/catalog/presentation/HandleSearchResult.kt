/*
 * Applies a search result to the catalog by first storing its category in the filter repository,
 * then passing category, smart category and query to requestHelper.
 */
package com.lanrivel.izi.pages.catalog.presentation

import com.lanrivel.feature_search_api.SearchResult
import com.lanrivel.izi.pages.catalog.filters.models.DefFilters

private suspend fun CatalogViewModel.handleSearchResult(searchResult: SearchResult) {
    // With no categoryId, or a lookup that returns null, DefFilters.category is stored.
    filterDataRepository.setCategory(
        searchResult.categoryId?.let { categoryId ->
            categoriesDataRepository.getCategoryById(categoryId)
        } ?: DefFilters.category
    )

    requestHelper.set(
        categoryId = searchResult.categoryId ?: DefFilters.category.id,
        smartCategoryId = data.smartCatId,
        query = searchResult.query
    )
}
