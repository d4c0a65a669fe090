/*
 * load runs the given loader and passes only page 0 through mutate, which can append a
 * LeaveFeedback item. Every data source the caching parent creates is a ProfileDataSource. It
 * holds loadInitial until the first page or an error has been delivered, using a latch that the
 * load callback and onError release.
 */
package com.lanrivel.izi.pages.myproducts.tabs.base.presentation

import androidx.paging.DataSource
import com.lanrivel.core_pagination.ListEnding
import com.lanrivel.core_pagination.PagingHelper
import com.lanrivel.feedback.FeedbackDataRepository
import com.lanrivel.feedbackui.block.LeaveFeedback
import com.example.global.paging.CachingDataSourceFactory
import com.example.result.Result
import com.example.result.map
import java.util.concurrent.CountDownLatch

/**
 * The pages of a "My products" tab, kept so that a product changed or removed in the tab shows
 * at once. The first page of a tab that asks for it gets the "rate the app" block after its
 * products while the feedback rules allow it.
 */
open class BaseProfileDataSourceFactory(
    private val listEnding: ListEnding,
    private val showLeaveFeedback: Boolean,
    private val feedbackDataRepository: FeedbackDataRepository,
    private val load: suspend (Int, Int) -> Result<List<Any>>,
) : CachingDataSourceFactory<Int, Any>() {

    override suspend fun load(page: Int, pageSize: Int): Result<List<Any>> {
        val result = load.invoke(page, pageSize)
        // Only page 0 goes through mutate; later pages are returned exactly as loaded.
        return if (page == 0) mutate(result) else result
    }

    /**
     * Open so a tab can change what its first page gets. Example: with showLeaveFeedback true,
     * three products and the block allowed, the page has four items, with LeaveFeedback last. An
     * empty page never gets the block.
     */
    open suspend fun mutate(data: Result<List<Any>>): Result<List<Any>> = data.map { list ->
        if (showLeaveFeedback && list.isNotEmpty() && feedbackDataRepository.canShowLeaveFeedbackBlock()) {
            list + LeaveFeedback()
        } else {
            list
        }
    }

    /**
     * The load given here shadows the constructor's load property; the data source calls only this
     * one.
     */
    override fun getDataSource(load: suspend (position: Int, pageSize: Int) -> Result<List<Any>>): DataSource<Int, Any> =
        ProfileDataSource(listEnding, load)

    private class ProfileDataSource(
        listEnding: ListEnding,
        private val loadItems: suspend (Int, Int) -> Result<List<Any>>,
    ) : PagingHelper.ProductBaseDataSource(listEnding) {
        override val scrollToTop: Boolean = false

        // One latch per data source, released by the first delivered page or error. A later
        // countDown has no effect once the count is zero.
        private val firstPage = CountDownLatch(1)

        /**
         * The paging library hands a list on once loadInitial returns: the first page is waited for
         * here (on the library's own thread), so a reloaded tab's list (the one its options look
         * their product up in) never stands empty while the rows shown are still the old ones.
         */
        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Any>) {
            super.loadInitial(params, callback)
            // The parent's loadInitial must end in load's callback or in onError; otherwise this
            // thread keeps waiting.
            firstPage.await()
        }

        // Counts down after the callback has received the page, so loadInitial returns only once
        // the list has been handed over.
        override fun load(page: Int, pageSize: Int, callback: (List<Any>) -> Unit) =
            super.load(page, pageSize) { callback(it); firstPage.countDown() }

        override fun onError(e: Throwable, page: Int, pageSize: Int, callback: (List<Any>) -> Unit) {
            super.onError(e, page, pageSize, callback)
            // An error also releases the latch, so a failed first page does not leave loadInitial
            // waiting.
            firstPage.countDown()
        }

        // Pages come from the function this data source was given, not from the factory's load
        // property.
        override suspend fun getItems(page: Int, pageSize: Int): Result<List<Any>> = loadItems(page, pageSize)
    }
}
