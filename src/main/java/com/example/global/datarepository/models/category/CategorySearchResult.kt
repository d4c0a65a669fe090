/*
 * Wraps a light category result as a SearchResult matched on its localizedName, with an empty
 * query by default.
 */
package com.example.global.datarepository.models.category

import com.example.global.helpers.SearchResult

class CategorySearchResult(
        item: CategorySearchResultLight,
        searchQuery: String = ""
) : SearchResult<CategorySearchResultLight>(item, searchQuery, { it.localizedName })
