/*
 * Owns the catalog's current FeedRequest as a StateFlow. set applies a real change: it writes the
 * flow, clears scroll statistics and the saved-search mark, then loads filters for the new
 * request. The filter bar's category is updated only when the category id moved.
 */
package com.lanrivel.izi.pages.catalog.presentation

import com.lanrivel.izi.datarepository.categories.CategoriesDataRepository
import com.lanrivel.izi.global.stats.ProductScrollHelper
import com.lanrivel.izi.pages.catalog.favorite.models.FavoriteSearch
import com.lanrivel.izi.pages.catalog.filters.data.FiltersDataRepository
import com.example.iziapiclient.models.FeedRequest
import com.example.iziapiclient.models.RequestFilter
import com.example.result.ifSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The catalog's current request. Every change starts the list anew (flow), shows the request's
 * category in the filter bar, takes the filters the backend offers for it, starts the shown
 * products' statistics anew, and unmarks the saved search, which no longer matches.
 */
class FeedRequestHelper(
    initial: FeedRequest,
    private val scope: CoroutineScope,
    private val filterDataRepository: FiltersDataRepository,
    private val categoriesDataRepository: CategoriesDataRepository,
    private val productScrollHelper: ProductScrollHelper,
    private val favoriteSearch: FavoriteSearch,
) {
    /**
     * A StateFlow does not re-emit a value equal to the current one.
     */
    private val mutableFlow = MutableStateFlow(initial)
    val flow: StateFlow<FeedRequest> = mutableFlow

    /**
     * Writing this updates only the flow. It skips the clears and the filter fetch that set does.
     */
    var request: FeedRequest
        get() = mutableFlow.value
        set(value) {
            mutableFlow.value = value
        }

    init {
        // Clears nothing, but shows the initial category in the bar.
        onRequest(initial, categoryChanged = true)
    }

    /**
     * Each argument defaults to the current value. For example, set(sorting = "price") changes
     * only the sorting and resets page to 0.
     */
    fun set(
        categoryId: Int = request.categoryId,
        query: String = request.query,
        smartCategoryId: Int? = request.smartCategoryId,
        sorting: String = request.sorting,
        filters: List<RequestFilter> = request.filters,
    ) {
        val old = request
        val new = old.copy(
            categoryId = categoryId,
            query = query,
            smartCategoryId = smartCategoryId,
            sorting = sorting,
            filters = filters,
            page = 0,
        )
        // Filters are compared by what is sent, since their objects are made anew on every change.
        if (new.copy(filters = old.filters) == old && new.filters.map { it.id to it.value } == old.filters.map { it.id to it.value }) return
        // The flow is written first, so the list restarts before the side effects run.
        request = new
        productScrollHelper.clear()
        favoriteSearch.clear()
        onRequest(new, categoryChanged = new.categoryId != old.categoryId)
    }

    private fun onRequest(request: FeedRequest, categoryChanged: Boolean) {
        // Each call launches its own coroutine; an earlier one is not cancelled.
        scope.launch {
            if (categoryChanged) {
                // The filter bar's filters are set on the main thread (FiltersDataRepository posts them there): the
                // category is shown there, after them.
                categoriesDataRepository.getCategoryById(request.categoryId)?.let {
                    withContext(Dispatchers.Main) { filterDataRepository.setCategory(it) }
                }
            }
            // Only a successful result replaces the side filters; a failure leaves them as they
            // were.
            filterDataRepository.getCatalogFilter(request).ifSuccess { filterDataRepository.setSideFilters(it.first) }
        }
    }
}
