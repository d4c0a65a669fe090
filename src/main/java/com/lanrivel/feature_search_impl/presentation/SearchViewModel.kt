/*
 * Drives a search screen: each value of query passes through debounce, is trimmed and becomes a
 * mixed row list of history entries, category matches, popular matches and a show-all row, and
 * isEmpty and clearVisible are derived from it. The handler methods react to row clicks by saving
 * the query to history in a coroutine and sending an analytics event. They then either replace
 * this screen with the catalog or exit with a SearchResult bundle under the "searchResult" key.
 * Removing a history row updates the repository and edits the current list directly.
 */
package com.lanrivel.feature_search_impl.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.core_components.extensions.suspendMap
import com.lanrivel.core_components.extensions.switchMap
import com.lanrivel.feature_catalog_api.CatalogStartInfo
import com.lanrivel.feature_catalog_api.CatalogStarter
import com.lanrivel.feature_search_api.SearchResult
import com.lanrivel.feature_search_impl.R
import com.lanrivel.feature_search_impl.data.SearchDataRepository
import com.lanrivel.feature_search_impl.data.models.SearchResponse
import com.lanrivel.feature_search_impl.presentation.handlers.CategorySearchHandler
import com.lanrivel.feature_search_impl.presentation.handlers.HistorySearchResultHandler
import com.lanrivel.feature_search_impl.presentation.handlers.ShowAllHandler
import com.lanrivel.feature_search_impl.presentation.handlers.SmartCatSearchHandler
import com.lanrivel.feature_search_impl.presentation.models.CategorySearchResult
import com.lanrivel.feature_search_impl.presentation.models.HistorySearchResult
import com.lanrivel.feature_search_impl.presentation.models.SearchTitle
import com.lanrivel.feature_search_impl.presentation.models.ShowAllResults
import com.lanrivel.feature_search_impl.presentation.models.SmartCatSearchResult
import com.lanrivel.izi.analytics.SearchFinish
import com.lanrivel.izi.analytics.SearchSuggester
import com.example.core_navigation.cicerone.IziRouter
import com.example.result.getOrNull

import kotlinx.coroutines.launch

/**
 * isFromCatalog picks the exit path of every search handler: false opens the catalog in place of
 * this screen, true returns the result to the screen that opened it.
 */
internal class SearchViewModel(
    private val router: IziRouter,
    private val isFromCatalog: Boolean,
    private val searchDataRepository: SearchDataRepository,
    private val catalogStarter: CatalogStarter,
) : BaseViewModel(),
    ShowAllHandler,
    SmartCatSearchHandler,
    CategorySearchHandler,
    HistorySearchResultHandler {

    /**
     * Set only by onBackPressed, as a one-shot event for the view to close the screen.
     */
    private val _close = SingleLiveEvent<Boolean>()
    val close: LiveData<Boolean> = _close

    val query = MutableLiveData("")
    val results: MutableLiveData<List<Any>> =
        query.debounce(coroutineScope = this).suspendMap(this) {
            getPageList(it.trim())
        }
    val isEmpty: LiveData<Boolean> = results.switchMap {
        it.isEmpty()
    }
    val clearVisible: LiveData<Boolean> = query.switchMap {
        it.isNotBlank()
    }

    override fun onShowAllClicked() {
        // A null query falls back to "", so the analytics event, history and navigation all
        // receive an empty string rather than null.
        val query = query.value ?: ""
        analyticsEventReceiver.send(SearchFinish(query))

        // The history write is launched and not awaited; navigation below runs at once and may
        // finish before the write does.
        launch {
            searchDataRepository.addToHistory(query)
        }

        if (!isFromCatalog) {
            catalogStarter.replaceWithCatalog(router, CatalogStartInfo(query = query))
        } else {
            router.exitWithResult(
                Bundle().putParcelableObj(
                    key = "searchResult",
                    obj = SearchResult(query = query),
                )
            )
        }
    }

    override fun search(query: String) {
        analyticsEventReceiver.send(SearchSuggester(query))

        launch {
            searchDataRepository.addToHistory(query)
        }

        if (!isFromCatalog) {
            catalogStarter.replaceWithCatalog(router, CatalogStartInfo(query = query))
        } else {
            router.exitWithResult(
                Bundle().putParcelableObj(
                    key = "searchResult",
                    obj = SearchResult(query = query),
                )
            )
        }
    }

    /**
     * fullQuery goes only into the analytics event; history and navigation use the shorter query
     * together with catId.
     */
    override fun search(query: String, catId: Int, fullQuery: String) {
        analyticsEventReceiver.send(SearchSuggester(fullQuery))

        launch {
            searchDataRepository.addToHistory(query)
        }

        if (!isFromCatalog) {
            catalogStarter.replaceWithCatalog(
                router,
                CatalogStartInfo(
                    categoryId = catId,
                    query = query
                )
            )
        } else {
            router.exitWithResult(
                Bundle().putParcelableObj(
                    key = "searchResult",
                    obj = SearchResult(
                        categoryId = catId,
                        query = query
                    ),
                )
            )
        }
    }

    override fun onHistoryClicked(history: HistorySearchResult) {
        search(history.value)
    }

    override fun removeHistory(history: HistorySearchResult) {
        launch {
            searchDataRepository.removeFromHistory(history.value)
        }
        // The row is removed by equality; if exactly one item would remain, the list becomes
        // empty. For example, [title, entry] minus entry leaves [title], which is dropped, so a
        // lone history title is never shown. A null current list also gives an empty list.
        results.postValue(
            results.value
                ?.filterNot { it == history }
                ?.takeIf { it.size != 1 }.orEmpty()
        )
    }

    fun onBackPressed() {
        _close.invoke(true)
    }

    fun onClearClicked() {
        query.postValue("")
    }

    private suspend fun getPageList(query: String): List<Any> {
        // History is looked up for every query, including an empty one.
        val history = getSearchHistory(query)
        val historyTitle = history.takeIf { it.isNotEmpty() }
            ?.run { listOf(SearchTitle(R.string.searched_recenlty)) }
            .orEmpty()
        val historyList = historyTitle + history

        // Queries shorter than three characters, such as "ab", show only history and skip the
        // repository search; "abc" runs it.
        return if (query.length < 3) {
            historyList
        } else {
            searchDataRepository.search(query)
                .getOrNull()
                ?.let {
                    // If the search fails, getOrNull yields null and the list is a single show-all
                    // row, without the history rows.
                    historyList + getSearchResults(it, query)
                } ?: listOf(ShowAllResults())
        }
    }

    private suspend fun getSearchHistory(query: String): List<HistorySearchResult> {
        // A failed history lookup gives an empty list rather than an error.
        return (searchDataRepository.getHistory(query).getOrNull().orEmpty())
            .map { HistorySearchResult(it) }
    }

    private fun getSearchResults(
        response: SearchResponse,
        query: String,
    ): List<Any> {
        // The title is null when there are no categories, and listOfNotNull below drops it.
        val searchResultsTitle: SearchTitle? =
            SearchTitle(R.string.search_in_category).takeIf {
                response.categories.isNotEmpty()
            }
        val searchResults = response.categories.map {
            // The category id is built from every digit in the url in order, so "/c/12-x/3" gives
            // 123. A url with no digits, or digits that overflow Int, gives 0. Each row uses the
            // category's own query if present, else the typed one.
            CategorySearchResult(
                result = it.query ?: query,
                categoryId = it.url.filter { it.isDigit() }.toIntOrNull() ?: 0,
                categoryName = it.title,
            )
        }

        val popularResultsTitle: SearchTitle? =
            SearchTitle(R.string.searching_frequently).takeIf {
                response.smartcats.isNotEmpty()
            }
        val popularResults = response.smartcats.map {
            SmartCatSearchResult(
                query = query,
                result = it.title,
                url = it.url,
            )
        }
        // Row order is fixed: category title and rows, popular title and rows, then a show-all row
        // that is always last.
        return listOfNotNull(
            searchResultsTitle,
            *searchResults.toTypedArray(),
            popularResultsTitle,
            *popularResults.toTypedArray(),
            ShowAllResults()
        )
    }

    /**
     * Returns the same bundle so it can be filled and passed to exitWithResult in one expression.
     */
    private fun Bundle.putParcelableObj(key: String, obj: Parcelable): Bundle {
        putParcelable(key, obj)
        return this
    }
}
