/*
 * Sets the most history entries getHistory returns for one query.
 */
package com.lanrivel.feature_search_impl.data

internal const val HISTORY_SEARCH_RESULT_COUNT = 5
