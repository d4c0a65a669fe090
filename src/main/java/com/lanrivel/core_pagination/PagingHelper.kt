/*
 * Builds Paging library configs and paged lists, and provides page-keyed data sources that fetch
 * pages through a suspend getItems call. The builders run fetches on a new single-thread executor.
 * getPagedList also posts notifications to the main thread through MainThreadExecutor.
 * BaseDataSource turns the library's key callbacks into page and pageSize arguments for load,
 * which runs getItems in a coroutine and passes successful lists to the library callback.
 * ProductBaseDataSource overrides load so that a shared ListEnding is told the loading state, and
 * it schedules a scroll to top after the first page.
 */
package com.lanrivel.core_pagination

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.example.logger.Logger
import com.example.result.Result
import com.example.result.ifError
import com.example.result.ifSuccess
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object PagingHelper {

    /**
     * The initial load hint equals the page size, so the first load asks for as many items as each
     * later page; prefetch distance keeps the library default.
     */
    fun getConfig(enablePlaceHolder: Boolean = false, pageSize: Int = 50): PagedList.Config {
        return PagedList.Config.Builder()
                .setEnablePlaceholders(enablePlaceHolder)
                .setPageSize(pageSize)
                .setInitialLoadSizeHint(pageSize)
                .build()
    }

    /**
     * Because prefetchSize has no default, a call without it resolves to the overload above.
     */
    fun getConfig(
        enablePlaceHolder: Boolean = false,
        pageSize: Int = 50,
        initialLoadSizeHint: Int = pageSize,
        prefetchSize: Int
    ): PagedList.Config {
        return PagedList.Config.Builder()
                .setEnablePlaceholders(enablePlaceHolder)
                .setPageSize(pageSize)
                .setPrefetchDistance(prefetchSize)
                .setInitialLoadSizeHint(initialLoadSizeHint)
                .build()
    }

    /**
     * Build a [PagedList] of any type
     */
    fun <Value : Any> getPagedList(
            dataSource: DataSource<Int, Value>,
            config: PagedList.Config = getConfig()
    ): PagedList<Value> {
        // Each call creates its own single-thread fetch executor.
        return PagedList.Builder(dataSource, config)
                .setFetchExecutor(Executors.newSingleThreadExecutor())
                .setNotifyExecutor(MainThreadExecutor())
                .build()
    }

    /**
     * Build a [LiveData] PagedList of any type
     */
    fun <Value : Any> getLivePagedList(
            dataSource: DataSource.Factory<Int, Value>,
            config: PagedList.Config = getConfig()
    ): LiveData<PagedList<Value>> {
        // Unlike getPagedList, no notify executor is set here.
        return LivePagedListBuilder(dataSource, config)
                .setFetchExecutor(Executors.newSingleThreadExecutor())
                .build()
    }

    class MainThreadExecutor : Executor {
        /**
         * Bound to the main looper, so posted commands run on the main thread in posting order.
         */
        private val mHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            mHandler.post(command)
        }
    }

    /**
     * The keys passed forward are item offsets, not page indexes; loadInitial always starts at
     * page 0.
     */
    abstract class BaseDataSource<T> : PageKeyedDataSource<Int, T>() {

        override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, T>
        ) {
            Logger.debug("BASE_DATA_SOURCE", "loadInitial")
            load(page = 0, pageSize = params.requestedLoadSize) { data ->
                val filteredData: List<T> = filterPagingItems(data)
                // Example: with requestedLoadSize 50, 50 filtered items give next key 50, while 30
                // give null and stop further loads. The filter only affects this decision, because
                // the callback receives the unfiltered data.
                val nextPage: Int? = if (filteredData.size >= params.requestedLoadSize) {
                    // The next key is the item offset after the initial load; loadAfter converts
                    // it to a page index using its own page size.
                    params.requestedLoadSize
                } else {
                    null
                }
                Logger.debug("BASE_DATA_SOURCE", "nextPage: $nextPage")
                // A null previous key means the library does not request pages before the first
                // one.
                callback.onResult(data, null, nextPage)
            }
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
            Logger.debug("BASE_DATA_SOURCE", "loadAfter (page: ${params.key})")
            // Example: key 50 with requestedLoadSize 50 loads page 1, and key 100 loads page 2.
            load(page = params.key / params.requestedLoadSize, pageSize = params.requestedLoadSize) { data ->
                val filteredData: List<T> = filterPagingItems(data)
                val nextPage: Int? = if (filteredData.size >= params.requestedLoadSize) {
                    // Advances by one page of items, e.g. 50 becomes 100.
                    params.key + params.requestedLoadSize
                } else {
                    null
                }
                callback.onResult(data, nextPage)
            }
        }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
            // Here the key is used directly as the page, and the previous key steps back by one.
            load(page = params.key, pageSize = params.requestedLoadSize) { data ->
                callback.onResult(data, params.key - 1)
            }
        }

        protected open fun load(
            page: Int,
            pageSize: Int,
            callback: (List<T>) -> Unit
        ) {
            Logger.debug("BASE_DATA_SOURCE", "load (page: $page, pageSize: $pageSize)")
            // If getItems returns null or fails, the callback is never called, so the library gets
            // no result for that request.
            GlobalScope.launch {
                getItems(page, pageSize)?.ifSuccess { list ->
                    callback(list)
                }?.ifError { exception ->
                    Logger.debug("BaseDataSource", "error: ${exception.message}")
                }
            }
        }

        /**
         * Override to change which items count toward deciding whether a next page exists.
         */
        open fun filterPagingItems(list: List<T>): List<T> = list

        abstract suspend fun getItems(page: Int, pageSize: Int): Result<List<T>>?
    }

    abstract class ProductBaseDataSource(
        val listEnding: ListEnding,
        protected val onErrorCallback: ((page: Int, pageSize: Int) -> Unit)? = null
    ) : BaseDataSource<Any>() {

        /**
         * Milliseconds to wait before invoking toTop.
         */
        protected open var toTopDelay = 50L
        protected open val scrollToTop: Boolean = true

        override fun load(page: Int, pageSize: Int, callback: (List<Any>) -> Unit) {
            GlobalScope.launch {
                listEnding.loading()
                getItems(page, pageSize)?.ifSuccess { list ->
                    listEnding.nothing()
                    callback(list)
                    // Page 0 is the initial load: an empty first page calls empty, and an empty
                    // later page calls end; the data is delivered before either call.
                    if (page == 0) {
                        if (list.isEmpty()) {
                            listEnding.empty()
                        }
                        scrollToTop()
                    } else if (list.isEmpty()) {
                        listEnding.end()
                    }
                }?.ifError { exception ->
                    onError(exception, page, pageSize, callback)
                }
            }
        }

        open fun onError(e: Throwable, page: Int, pageSize: Int, callback: (List<Any>) -> Unit) {
            // Captures the same page, pageSize and library callback, so a retry repeats this exact
            // request.
            listEnding.retryAction = { load(page, pageSize, callback) }
            // A failure on the first page calls error, and a failure on a later page calls retry.
            if (page != 0) {
                listEnding.retry()
            } else {
                listEnding.error()
            }
            onErrorCallback?.invoke(page, pageSize)
            Logger.debug("BaseDataSource", "error: ${e.message}")
        }

        open fun scrollToTop() {
            if (!scrollToTop) return
            // Creates a new main-thread scope on each call, waits toTopDelay, then invokes toTop
            // if it is set.
            MainScope().launch {
                delay(toTopDelay)
                listEnding.toTop?.invoke()
            }
        }
    }

}
