/*
 * Supplies paged subscribed-search rows. The factory's load fetches one page through the injected
 * loadItems and reports failures to onError. getDataSource wraps a paging load function in
 * BaseSearchDataSource, which uses the shared list ending settings and forwards each page request
 * to that function.
 */
package com.lanrivel.izi.pages.favorites.search.data

import androidx.paging.DataSource
import com.lanrivel.core_pagination.ListEnding
import com.lanrivel.core_pagination.PagingHelper
import com.lanrivel.izi.pages.favorites.search.models.SubscribedSearchUIModel
import com.example.global.paging.CachingDataSourceFactory
import com.example.logger.Logger
import com.example.result.Result
import com.example.result.ifError

internal class SubscribedSearchDataSourceFactory(
    private val listEnding: ListEnding,
    private val onError: (Throwable) -> Unit,
    private val loadItems: suspend (Int) -> Result<List<SubscribedSearchUIModel>>,
) : CachingDataSourceFactory<Int, Any>() {

    override suspend fun load(
        page: Int,
        pageSize: Int,
    ): Result<List<SubscribedSearchUIModel>> {
        Logger.debug("BaseSearchDataSource_LOAD", "page: $page")
        // Only the page number reaches loadItems. Errors go to onError, and the result of ifError
        // is returned to the caller.
        return loadItems(page).ifError(onError)
    }

    override fun getDataSource(
        load: suspend (position: Int, pageSize: Int) -> Result<List<Any>>,
    ): DataSource<Int, Any> {
        // The load passed in here, not the factory's own loadItems, is what the data source calls
        // for each page.
        return BaseSearchDataSource(listEnding, load)
    }

    internal class BaseSearchDataSource(
        listEnding: ListEnding,
        private val loadItems: suspend (page: Int, pageSize: Int) -> Result<List<Any>>,
    ) : PagingHelper.ProductBaseDataSource(listEnding) {

        override val scrollToTop: Boolean = false

        override suspend fun getItems(
            page: Int,
            pageSize: Int,
        ): Result<List<Any>> {
            Logger.debug("BaseSearchDataSource_GET_ITEMS", "page: $page pageSize: @$pageSize")
            // Passes both page and page size straight through and returns the result unchanged.
            return loadItems(page, pageSize)
        }
    }
}
