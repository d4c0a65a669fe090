/*
 * Holds the request the filters page counts products for and republishes it as LiveData whenever
 * it changes. change and morph both copy the stored request and go through publish, which stores
 * the copy before posting it. The next call therefore builds on the newest request even before
 * observers have seen it.
 */
package com.lanrivel.izi.pages.catalog.filters.logic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrivel.izi.pages.catalog.filters.models.RegionFilter
import com.lanrivel.izi.pages.catalog.presentation.data.CatalogScreenData
import com.example.iziapiclient.models.FeedRequest
import com.example.iziapiclient.models.RequestFilter

/**
 * The request the filters page counts products for. Each new request is published with a flag:
 * false (from change) asks for the filters and the total again, true (from morph) only records it.
 */
class FeedRequestUseCase(data: CatalogScreenData) {

    private val feedRequest = MutableLiveData<Pair<FeedRequest, Boolean>>()

    private var request = FeedRequest(
        smartCategoryId = data.smartCatId,
        categoryId = data.categoryId,
        query = data.query,
        pageSize = PAGE_SIZE,
    )

    /**
     * Each value pairs the request with the morph flag it was published with.
     */
    fun getFeedRequest(): LiveData<Pair<FeedRequest, Boolean>> = feedRequest

    /**
     * categoryId defaults to the stored request's own, read at call time, so a call without it
     * replaces only the filters.
     */
    fun change(filters: List<RequestFilter>, categoryId: Int = request.categoryId) =
        publish(request.copy(categoryId = categoryId, filters = filters), morph = false)

    fun morph(filters: List<RequestFilter>) = publish(request.copy(filters = filters), morph = true)

    /**
     * Drops every chosen filter but the region, which the page clears on its own.
     */
    fun clear() = change(request.filters.filter { it.id == RegionFilter.ID })

    private fun publish(newRequest: FeedRequest, morph: Boolean) {
        request = newRequest
        // postValue hands the pair to the main thread. If several pairs are posted before it runs,
        // observers receive only the last one.
        feedRequest.postValue(newRequest to morph)
    }

    companion object {
        /**
         * Every request built here asks for pages of 50 products.
         */
        private const val PAGE_SIZE = 50
    }
}
