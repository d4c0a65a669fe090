/*
 * Callbacks for removing a HistorySearchResult entry and for reacting to a click on one.
 */
package com.lanrivel.feature_search_impl.presentation.handlers

import com.lanrivel.feature_search_impl.presentation.models.HistorySearchResult

interface HistorySearchResultHandler {
    fun removeHistory(history: HistorySearchResult)
    fun onHistoryClicked(history: HistorySearchResult)
}
