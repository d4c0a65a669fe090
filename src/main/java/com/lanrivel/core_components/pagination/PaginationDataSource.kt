package com.lanrivel.core_components.pagination

import com.example.result.Result
import com.example.result.ifErrorSuspend
import com.example.result.ifSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

abstract class PaginationDataSource<T>(
    val pageSize: Int,
    val coroutineScope: CoroutineScope,
    val paginationFooter: PaginationFooter<T>? = null,
    defList: List<T> = listOf(),
    loadOnStart: Boolean = true
) {
    open val staticPageSize: Boolean = true

    var list: List<T>
        get() = listFlow.value
        set(list) {
            listFlow.value = list
        }

    protected var state: State
        get() = stateFlow.value
        set(state) {
            stateFlow.value = state
        }

    val listFlow: MutableStateFlow<List<T>> = MutableStateFlow(defList)
    /**
     * Empty and LoadedEmpty both report page 0.
     */
    val stateFlow: MutableStateFlow<State> = MutableStateFlow(State.Empty())
    val flow: Flow<List<T>> = listFlow

    /** Counts the reloads: a page asked for before the last reload is not shown. */
    private val reloads = AtomicInteger()

    init {
        if (loadOnStart) {
            coroutineScope.launch {
                // Delays the first fetch so that it runs after construction, since fetchItems is
                // overridden by a subclass.
                delay(100)
                loadPage(0)
            }
        }

        if (paginationFooter != null)
            coroutineScope.launch {
                // Debouncing collapses quick state changes, so only the last state within 200 ms
                // updates the footer.
                stateFlow.debounce(200).collect { state ->
                  // The footer is set on the list as it stands when it is written: a page that
                  // loadPage writes meanwhile, on another thread, is read again, not overwritten.
                  listFlow.update { current ->

                    // Keep only items accepted by filterItemsPredicate before appending the footer for the new state
                    val filteredList = current.let {
                        // If no item passes the filter, only the loading and error rows go instead
                        // of the whole list.
                        if (it.any { item -> filterItemsPredicate(item) })
                            it.filter { item -> filterItemsPredicate(item) }
                        else it.filter { item -> item != paginationFooter.error && item != paginationFooter.loading }
                    }

                    when (state) {
                        is State.Loaded -> filteredList
                        is State.Error -> filteredList + paginationFooter.error
                        is State.Loading -> filteredList + paginationFooter.loading
                        // With no finish footer, only the loading and error rows go.
                        is State.Finish -> paginationFooter.finish?.let { filteredList + it } ?: filteredList
                        else -> current
                    }
                  }
                }
            }
    }

    abstract suspend fun fetchItems(page: Int): Result<List<T>>

    abstract fun paginationItemsPredicate(item: T): Boolean

    open fun filterItemsPredicate(item: T): Boolean = paginationItemsPredicate(item)

    fun loadNewPage() {
        val page = getPageToLoad()

        if (page == -1) return

        // Loading from now on, so a second call before the launch runs doesn't ask for the page again.
        state = State.Loading(page, 0)
        coroutineScope.launch {
            loadPage(page)
        }
    }

    fun loadCorruptedPage() {
        if (state is State.Error)
            coroutineScope.launch {
                // Retries the page recorded in the Error state.
                loadPage(state.page)
            }
    }

    fun reload(emptyList: Boolean) {
        if (emptyList) list = listOf()
        val reload = reloads.incrementAndGet()
        coroutineScope.launch {
            // Empty has page 0, so a new load of page 0 isn't blocked.
            state = State.Empty()
            loadPage(0, reload)
        }
    }

    open fun addItems(list: List<T>) {
        this.list += list
    }

    open fun errorOn(page: Int) {
        state = State.Error(page)
    }

    private suspend fun loadPage(page: Int, reload: Int = reloads.get()) {
        // Retries reuse the Loading state's try count. The first attempt sets tries to 1, and each
        // failure adds one. Once tries exceeds MAX_TRIES (after four failed fetches, one DELAY
        // apart), the page is marked as Error.
        if (state.let { it is State.Loading && it.tries > MAX_TRIES }) {
            errorOn(page)
            return
        }

        state = state.let { if (it is State.Loading) State.Loading(page, it.tries + 1) else State.Loading(page, 1) }

        fetchItems(page)
            .ifSuccess { items ->
                // A page of the request before a reload, coming after it, would stand in for the new one's.
                if (reload != reloads.get()) return@ifSuccess
                if (page == 0) list = items
                else addItems(items)

                state = when {
                    items.isEmpty() && page == 0 -> State.LoadedEmpty()
                    // && binds tighter than ||. With pageSize 20 and staticPageSize, 13 items ends
                    // paging. An empty page always ends paging.
                    items.size < pageSize && staticPageSize || items.isEmpty() -> State.Finish(page)
                    else -> State.Loaded(page)
                }
            }
            .ifErrorSuspend {
                delay(DELAY)
                if (reload == reloads.get()) loadPage(page, reload)
            }
    }

    private fun getPageToLoad(): Int {
        if (state is State.Finish || state is State.LoadedEmpty) return -1

        val actualItemsSize = getActualItemsSize()
        // A partial last page (for example 45 items with pageSize 20) means no further page exists
        // when page sizes are static.
        if (actualItemsSize % pageSize != 0 && staticPageSize) return -1

        // For example, 40 counted items with pageSize 20 gives page 2.
        val nextPage = actualItemsSize / pageSize
        // Stops a second request for the page that is already loading or loaded.
        if (nextPage == state.page) return -1

        return nextPage
    }

    /**
     * Footer items are left out of the count because only items passing paginationItemsPredicate
     * are counted.
     */
    private fun getActualItemsSize(): Int = list.count { paginationItemsPredicate(it) }

    sealed class State(
        val page: Int
    ) {
        class Loading(
            page: Int,
            val tries: Int
        ) : State(page)

        class Loaded(
            page: Int
        ) : State(page)

        class Finish(
            page: Int
        ) : State(page)

        class Error(
            page: Int
        ) : State(page)

        class LoadedEmpty : State(0)

        class Empty : State(0)
    }
}
