package com.lanrivel.feature_search_impl.presentation.models

/**
 * A query from the search history, offered again while its beginning is typed.
 */
data class HistorySearchResult(val value: String)
