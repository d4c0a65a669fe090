/*
 * Callback contract for a search with query, category id and fullQuery.
 */
package com.lanrivel.feature_search_impl.presentation.handlers

interface CategorySearchHandler {
    fun search(query: String, catId: Int, fullQuery: String)
}
