/*
 * create hands every new data source cachedLoad, so all of them read through the one pages map
 * this factory holds. Pages that loaded successfully stay there until clear. The edit methods
 * change them under the same lock that reads take, so the next data source sees the edits.
 */
package com.example.global.paging

import androidx.paging.DataSource
import com.example.result.Result
import com.example.result.Success
import com.example.result.ifSuccess

/**
 * A paged list's data source factory that keeps the pages it has loaded: a new data source (after
 * invalidate) reads them from here instead of loading again, and the cache can be edited in
 * place (an item removed or replaced) before invalidating. clear forgets it all.
 */
abstract class CachingDataSourceFactory<K, V : Any> : DataSource.Factory<K, V>() {

    private val pages = sortedMapOf<Int, MutableList<V>>()

    abstract suspend fun load(page: Int, pageSize: Int): Result<List<V>>

    abstract fun getDataSource(load: suspend (page: Int, pageSize: Int) -> Result<List<V>>): DataSource<K, V>

    override fun create(): DataSource<K, V> = getDataSource { page, pageSize -> cachedLoad(page, pageSize) }

    private suspend fun cachedLoad(page: Int, pageSize: Int): Result<List<V>> {
        // A hit returns a copy, so later edits to the cache do not alter a list already handed
        // out.
        synchronized(pages) { pages[page]?.toList() }?.let { return Success(it) }
        // load runs outside the lock, because suspending inside synchronized is not allowed. A
        // failure is not stored, so that page is fetched again next time.
        return load(page, pageSize).ifSuccess { items -> synchronized(pages) { pages[page] = items.toMutableList() } }
    }

    fun clear() = synchronized(pages) { pages.clear() }

    fun removeAll(predicate: (V) -> Boolean) = synchronized(pages) { pages.values.forEach { it.removeAll(predicate) } }

    fun removeFirst(predicate: (V) -> Boolean) = synchronized(pages) {
        pages.values.firstOrNull { page -> page.any(predicate) }?.let { page -> page.removeAt(page.indexOfFirst(predicate)) }
        Unit
    }

    fun remove(item: V) = removeFirst { it == item }

    fun replace(old: V, new: V) = synchronized(pages) {
        pages.values.forEach { page -> page.indexOf(old).takeIf { it != -1 }?.let { page[it] = new } }
    }
}
