/*
 * Bundles the categories and SmartCat entries returned for one search.
 */
package com.lanrivel.feature_search_impl.data.models

data class SearchResponse(
    val categories: List<Category>,
    val smartcats: List<SmartCat>,
)
