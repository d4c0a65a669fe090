package com.lanrivel.feature_search_impl.data.models

private const val HISTORY_CAPACITY = 100

data class SearchHistory(
    val values: List<String>,
) {
    // Puts the query first and drops duplicates, keeping at most HISTORY_CAPACITY entries
    fun add(query: String): SearchHistory =
        copy(
            setOf(query, *values.toTypedArray())
                .take(HISTORY_CAPACITY)
        )

    /**
     * Removes every entry equal to query; an absent query leaves the list unchanged.
     */
    fun remove(query: String): SearchHistory =
        copy(
            values = values.filter { it != query }
        )
}
