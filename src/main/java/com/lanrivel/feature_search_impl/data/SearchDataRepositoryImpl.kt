/*
 * Passes search on to the remote client and keeps the query history in a shared Value holder. Each
 * add or remove replaces the whole history object.
 */
package com.lanrivel.feature_search_impl.data

import com.lanrivel.feature_search_impl.data.models.SearchHistory
import com.lanrivel.feature_search_impl.data.models.SearchResponse
import com.example.result.Result
import com.example.result.Value
import com.example.result.toResult

class SearchDataRepositoryImpl(
    private val searchRemoteClient: SearchRemoteClient,
    private val searchHistory: Value<SearchHistory>
) : SearchDataRepository {
    override suspend fun search(query: String) = searchRemoteClient.search(query)

    /**
     * Keeps the entries that start with the query, case-sensitive and in stored order, then takes
     * at most five; an empty query matches every entry.
     */
    override suspend fun getHistory(query: String) =
        searchHistory.value.values
            .filter { it.startsWith(query) }
            .take(HISTORY_SEARCH_RESULT_COUNT)
            .toResult()

    override suspend fun addToHistory(query: String) {
        searchHistory.value = searchHistory.value.add(query)
    }

    override suspend fun removeFromHistory(query: String) {
        searchHistory.value = searchHistory.value.remove(query)
    }
}
