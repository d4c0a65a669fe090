/*
 * Holds a search category's title, url and optional query text.
 */
package com.lanrivel.feature_search_impl.data.models

data class Category(
    val title: String,
    val url: String,
    val query: String?,
)
