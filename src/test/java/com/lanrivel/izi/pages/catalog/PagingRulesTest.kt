package com.lanrivel.izi.pages.catalog

import com.example.result.Failure
import com.example.result.Result
import com.example.result.Success
import androidx.paging.PagedList
import com.lanrivel.core_components.pagination.PaginationDataSource
import com.lanrivel.core_components.pagination.PaginationDataSource.State
import com.lanrivel.core_components.pagination.PaginationFooter
import com.lanrivel.core_pagination.PagingHelper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * The paging that the home feed and the catalog rest on (PaginationDataSource, which CatalogDataSource extends):
 * the next page is asked for once the last one came full, a short page ends the list, and a page that keeps
 * failing is tried again a few times, then shows the error row whose tap ("Try again") loads it.
 */
class PagingRulesTest {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun stop() = scope.cancel()

    /** Pages of three numbered items, as many as [pages] holds for each page; a page it lacks fails. */
    private inner class Numbers(val pages: MutableMap<Int, Int>, on: CoroutineScope = scope) : PaginationDataSource<Any>(3, on, PaginationFooter.DEFAULT) {
        val asked = CopyOnWriteArrayList<Int>()

        override suspend fun fetchItems(page: Int): Result<List<Any>> {
            asked += page
            val size = pages[page] ?: return Failure("offline")
            return Success(List(size) { page * 10 + it })
        }

        override fun paginationItemsPredicate(item: Any): Boolean = item is Int

        val current: State get() = stateFlow.value
    }

    private fun waitUntil(timeoutMs: Long = 3000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting")
            Thread.sleep(10)
        }
    }

    @Test
    fun theNextPageIsAskedForOnceTheLastCameFullAndAShortPageEndsTheList() {
        val numbers = Numbers(ConcurrentHashMap(mapOf(0 to 3, 1 to 2)))
        waitUntil { numbers.current is State.Loaded }
        numbers.loadNewPage()
        waitUntil { numbers.current is State.Finish }
        numbers.loadNewPage()
        Thread.sleep(300)

        assertEquals(listOf(0, 1), numbers.asked)
        assertEquals(listOf(0, 1, 2, 10, 11), numbers.list.filterIsInstance<Int>())
    }

    /** Two asks for the next page in a row (two rows shown at once), before the first ask has started, load it once. */
    @Test
    fun twoAsksForTheNextPageInARowLoadItOnce() {
        val thread = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        val numbers = Numbers(ConcurrentHashMap(mapOf(0 to 3, 1 to 2)), CoroutineScope(SupervisorJob() + thread))
        waitUntil { numbers.current is State.Loaded }
        val busy = CountDownLatch(1)
        numbers.coroutineScope.launch { busy.await() }
        numbers.loadNewPage()
        numbers.loadNewPage()
        busy.countDown()
        waitUntil { numbers.current is State.Finish }
        Thread.sleep(300)
        thread.close()

        assertEquals(listOf(0, 1), numbers.asked)
        assertEquals(listOf(0, 1, 2, 10, 11), numbers.list.filterIsInstance<Int>())
    }

    /** A first page that keeps failing shows the error row alone, not the loading rows of the tries before it. */
    @Test
    fun aFirstPageThatKeepsFailingShowsTheErrorRowAlone() {
        val numbers = Numbers(ConcurrentHashMap())
        waitUntil(8000) { numbers.list.lastOrNull() == PaginationFooter.Companion.Error }
        assertEquals(listOf(PaginationFooter.Companion.Error), numbers.list)
    }

    /**
     * The loading row is set 200 ms after the page was asked for, on another thread than the page's
     * answer: a page that comes while the row is being set is kept (the home feed stood on its
     * loading row alone, without its products, and CheckoutJobTest waited for one in vain).
     */
    @Test
    fun aPageThatComesWhileTheLoadingRowIsSetIsKept() {
        val answer = CompletableDeferred<Result<List<Any>>>()
        val numbers = object : PaginationDataSource<Any>(3, scope, PaginationFooter.DEFAULT, listOf("title")) {
            override suspend fun fetchItems(page: Int): Result<List<Any>> = answer.await()
            override fun paginationItemsPredicate(item: Any): Boolean = item is Int
            // The loading row's writer reads the list through this: the page comes between its read and its write.
            override fun filterItemsPredicate(item: Any): Boolean {
                if (answer.complete(Success(listOf(0, 1)))) {
                    val end = System.currentTimeMillis() + 3000
                    while (1 !in list && System.currentTimeMillis() < end) Thread.sleep(10)
                }
                return super.filterItemsPredicate(item)
            }
        }
        waitUntil { numbers.stateFlow.value is State.Finish }
        Thread.sleep(400)
        assertEquals(listOf(0, 1), numbers.list)
    }

    /**
     * A reload while a page is on its way (a new request: the catalog with a price set) supersedes it:
     * the old request's page, coming last, is not shown (the catalog showed all its products again).
     */
    @Test
    fun aPageAskedForBeforeAReloadIsNotShownWhenItComesAfterIt() {
        val old = CompletableDeferred<Result<List<Any>>>()
        val numbers = object : PaginationDataSource<Any>(3, scope, PaginationFooter.DEFAULT) {
            val asked = AtomicInteger()
            override suspend fun fetchItems(page: Int): Result<List<Any>> =
                if (asked.incrementAndGet() == 1) old.await() else Success(listOf(7))
            override fun paginationItemsPredicate(item: Any): Boolean = item is Int
        }
        waitUntil { numbers.asked.get() == 1 }
        numbers.reload(true)
        waitUntil { numbers.stateFlow.value is State.Finish }
        old.complete(Success(listOf(1, 2)))
        Thread.sleep(300)
        assertEquals(listOf(7), numbers.list)
    }

    @Test
    fun aPageThatKeepsFailingIsTriedFourTimesThenShowsTheErrorRowWhoseTapLoadsIt() {
        val numbers = Numbers(ConcurrentHashMap(mapOf(0 to 3)))
        waitUntil { numbers.current is State.Loaded }
        numbers.loadNewPage()
        waitUntil(8000) { numbers.current is State.Error }
        waitUntil { numbers.list.lastOrNull() == PaginationFooter.Companion.Error }
        assertEquals(listOf(0, 1, 1, 1, 1), numbers.asked)

        numbers.pages[1] = 1
        numbers.loadCorruptedPage()
        waitUntil { numbers.current is State.Finish }
        assertEquals(listOf(0, 1, 2, 10), numbers.list.filterIsInstance<Int>())
    }

    /**
     * PagingHelper's lists: a first load of three pages of three is followed by the fourth page, not by the
     * second again (the items of pages 1 and 2 came twice).
     */
    @Test
    fun aFirstLoadOfSeveralPagesGoesOnWithThePageAfterIt() {
        val source = object : PagingHelper.BaseDataSource<Int>() {
            override suspend fun getItems(page: Int, pageSize: Int): Result<List<Int>> =
                Success((page * pageSize until minOf(page * pageSize + pageSize, 20)).toList())
        }
        val list = PagedList.Builder(source, PagingHelper.getConfig(pageSize = 3, initialLoadSizeHint = 9, prefetchSize = 3))
            .setFetchExecutor { it.run() }
            .setNotifyExecutor { it.run() }
            .build()
        waitUntil { list.size > 0 }
        var size = 0
        while (size != list.size) {
            size = list.size
            list.loadAround(size - 1)
            Thread.sleep(300)
        }
        assertEquals((0 until 20).toList(), list.toList())
    }
}
