/*
 * Ties HistorySearchResult items to the history result layout and HistorySearchResultHandler.
 */
package com.lanrivel.feature_search_impl.presentation.cu

import com.lanrivel.feature_search_impl.R
import com.lanrivel.feature_search_impl.presentation.handlers.HistorySearchResultHandler
import com.lanrivel.feature_search_impl.presentation.models.HistorySearchResult
import com.lanrivel.izi.cu.base.CompositeUnit

class HistorySearchResultCU(
    override val handler: HistorySearchResultHandler,
) : CompositeUnit {
    override val clazz: Class<*> = HistorySearchResult::class.java

    override val layoutId: Int
        get() = R.layout.item_history_search_result

    /**
     * Matches only two HistorySearchResult items with equal value, so each history string counts
     * as one item; any other type never matches.
     */
    override val compare: (Any, Any) -> Boolean = { f, s ->
        f is HistorySearchResult && s is HistorySearchResult && f.value == s.value
    }
}
