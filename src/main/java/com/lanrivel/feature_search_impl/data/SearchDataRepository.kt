/*
 * Defines the search data contract: a remote search that returns a Result, plus reading, adding
 * and removing query history entries by their text.
 */
package com.lanrivel.feature_search_impl.data

import com.lanrivel.feature_search_impl.data.models.SearchResponse
import com.example.result.Result

interface SearchDataRepository {
    suspend fun search(query: String): Result<SearchResponse>
    suspend fun getHistory(query: String): Result<List<String>>
    suspend fun addToHistory(query: String)
    suspend fun removeFromHistory(query: String)
}
