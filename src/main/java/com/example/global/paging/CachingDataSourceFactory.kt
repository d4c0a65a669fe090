package com.example.global.paging

import androidx.paging.DataSource
import com.example.result.Result
import com.example.result.Success

/**
 * A data source factory that keeps the pages it has loaded: a data source made after an
 * invalidate reads them from the cache, so items removed or replaced here disappear or change
 * without a request; clear() drops the cache so the next data source loads again.
 */
abstract class CachingDataSourceFactory<Key : Any, Value : Any> : DataSource.Factory<Key, Value>() {

    private val pages = sortedMapOf<Int, MutableList<Any>>()

    abstract suspend fun load(page: Int, pageSize: Int): Result<List<Value>>

    abstract fun getDataSource(load: suspend (position: Int, pageSize: Int) -> Result<List<Any>>): DataSource<Key, Value>

    override fun create(): DataSource<Key, Value> = getDataSource { page, pageSize ->
        synchronized(pages) { pages[page]?.toList() }?.let { return@getDataSource Success(it) }
        val result = load(page, pageSize)
        if (result is Success) synchronized(pages) { pages[page] = result.value.toMutableList<Any>() }
        result
    }

    fun clear() = synchronized(pages) { pages.clear() }

    fun remove(item: Any) = removeFirst { it == item }

    fun removeFirst(predicate: (Any) -> Boolean) = synchronized(pages) {
        for (page in pages.values) {
            val index = page.indexOfFirst(predicate)
            if (index >= 0) {
                page.removeAt(index)
                return@synchronized
            }
        }
    }

    fun removeAll(predicate: (Any) -> Boolean) = synchronized(pages) {
        pages.values.forEach { it.removeAll(predicate) }
    }

    fun replace(old: Any, new: Any) = synchronized(pages) {
        pages.values.forEach { page ->
            val index = page.indexOf(old)
            if (index >= 0) page[index] = new
        }
    }
}
