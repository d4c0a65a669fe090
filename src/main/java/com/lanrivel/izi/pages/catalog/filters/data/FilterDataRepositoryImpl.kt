/*
 * Keeps the catalog's filter state in two LiveData lists, the full set of filters and the active
 * subset, plus a signal that fires when the set is changed. Every replacement of the full set goes
 * through changeFilters, which on the main thread stores the list, rebuilds the active list from
 * it and can fire filtersChanged. The other methods edit the active list, mutate filter objects in
 * place without emitting, or fetch filter definitions from the remote data source.
 */
package com.lanrivel.izi.pages.catalog.filters.data

import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.extensions.safeValue
import com.lanrivel.izi.pages.catalog.filters.models.DefFilters
import com.lanrivel.izi.pages.catalog.filters.models.RegionFilter
import com.lanrivel.izi.pages.catalog.filters.models.Sorting
import com.lanrivel.izi.pages.catalog.models.CategoryFilter
import com.lanrivel.izi.pages.catalog.models.FilterSettings
import com.example.global.datarepository.models.category.Category
import com.example.global.datarepository.models.filters.DropdownFilter
import com.example.global.datarepository.models.filters.Filter
import com.example.global.datarepository.models.filters.RemovableFilter
import com.example.global.datarepository.remote.IziRemoteDataSource
import com.example.iziapiclient.models.FeedRequest
import com.example.iziapiclient.models.regions.RegionLiteModel
import com.example.logger.Logger
import com.example.result.Result
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FilterDataRepositoryImpl (private val iziRemoteDataSource: IziRemoteDataSource) : FiltersDataRepository {

    /**
     * Default set: a category filter over the default category and a region filter over the
     * default region, with sorting appended separately.
     */
    private val initFilters: List<Filter> = listOf(
        CategoryFilter(
            title = "Все категории",
            category = DefFilters.category
        ),
        RegionFilter(
            region = DefFilters.region,
            title = ""
        )
    )
    private val sorting = Sorting()

    /**
     * Starts empty and is filled only once the coroutine launched from init runs on the main
     * thread.
     */
    override val filters: MutableLiveData<List<Filter>> = MutableLiveData(emptyList())

    override val activeFilters: MutableLiveData<List<Filter>> = MutableLiveData()

    override val filtersChanged: MutableLiveData<Any> = MutableLiveData()

    /**
     * Seeds both lists without firing filtersChanged.
     */
    init {
        changeFilters(initFilters + sorting, changed = false)
    }

    /**
     * Replaces the active entry with the same id at its old position, or appends when no id
     * matches; postValue publishes later, so reading activeFilters right after may still show the
     * old list.
     */
    override fun select(filter: Filter) {
        val list = activeFilters.value ?: emptyList()
        val index = list.indexOfFirst { it.id == filter.id }
        if (index != -1) {
            activeFilters.postValue(list.mapIndexed { iIndex, iFilter ->
                if (iIndex == index) filter
                else iFilter
            })
        } else {
            activeFilters.postValue(list + filter)
        }
    }

    /**
     * Rebuilding from the held filters fires filtersChanged and recomputes the active list,
     * dropping entries added through select that the held filters do not mark active.
     */
    override fun refreshActive() = changeFilters(filters.value, changed = true)

    override fun setSideFilters(filters: List<Filter>) {
        val list = this.filters.value ?: (initFilters + sorting).also {
            changeFilters(it)
        }
        try {
            // Resulting order: the held category filter, the held region filter, the given side
            // filters, then the held sorting.
            changeFilters(buildList {
                add(list.filterIsInstance<CategoryFilter>().firstOrNull()!!)
                add(list.filterIsInstance<RegionFilter>().firstOrNull()!!)
                addAll(filters)
                add(list.filterIsInstance<Sorting>().firstOrNull()!!)
            })
        } catch (e: NullPointerException) {
            var message = ""
            if (list.filterIsInstance<CategoryFilter>().firstOrNull() == null) message+="No Category"
            if (list.filterIsInstance<RegionFilter>().firstOrNull() == null) message+="No Region"
            if (list.filterIsInstance<Sorting>().firstOrNull() == null) message+="No Sorting"
            Logger.logRemote(Exception("Filters"))
            Logger.throwable(e)
        }
    }

    /**
     * initFilters holds no Sorting (sorting is added beside it), so the Sorting is read from the
     * held filters, falling back to the initial one.
     */
    override fun getSorting(): Sorting = filters.value.orEmpty().filterIsInstance<Sorting>().firstOrNull() ?: sorting

    /**
     * Copies only the items onto the held Sorting object; no new value is emitted, so observers
     * are not notified.
     */
    override fun setSorting(sorting: Sorting) {
        filters.safeValue.filterIsInstance<Sorting>().firstOrNull()?.items = sorting.items
    }


    /**
     * An unknown id changes nothing; a match is changed in place without emitting.
     */
    override fun change(id: String, value: String) {
        activeFilters.safeValue.firstOrNull { it.id == id }?.value = value
    }

    override suspend fun getCatalogFilter(feedRequest: FeedRequest): Result<Pair<List<Filter>, Int>> =
        iziRemoteDataSource.getCatalogFilters(feedRequest)

    override fun setCategory(category: Category) {
        Logger.debug("categoryFilterObserverDR", activeFilters.safeValue.filterIsInstance<CategoryFilter>().firstOrNull().toString())
        // The active list holds the same objects as the held filters, so this also changes the
        // held category filter.
        activeFilters.safeValue.filterIsInstance<CategoryFilter>().firstOrNull()?.let { it.category = category }
    }

    override fun setRegion(region: RegionLiteModel) {
        activeFilters.safeValue.filterIsInstance<RegionFilter>().firstOrNull()?.region = region
    }

    /**
     * Sorting is copied into the currently held Sorting before changeFilters swaps in the new
     * list, which happens only later on the main thread.
     */
    override fun apply(
        filters: List<Filter>,
        setCategory: (Category) -> Unit
    ) {
        filters.filterIsInstance<CategoryFilter>().firstOrNull()?.let {
            it.category?.let { category ->
                setCategory(category)
            }
        }
        filters.filterIsInstance<Sorting>().firstOrNull()?.let {
            setSorting(it)
        }
        changeFilters(filters, changed = true)
    }

    override fun remove(filter: Filter) {
        // Removes the first entry equal to filter; with no match an unchanged copy is still
        // posted.
        activeFilters.postValue(activeFilters.safeValue.toMutableList().apply { remove(filter) })
    }

    override fun getCopy(): List<Filter> = filters.safeValue.map { it.copy() }

    /**
     * Clears each held filter object in place; neither LiveData gets a new value.
     */
    override fun clear() {
        filters.safeValue.forEach {
            it.clear()
        }
    }

    //region private fun
    private fun changeFilters(newFilters: List<Filter>? = null, changed: Boolean = false) {
        // LiveData.value is set on the main thread here, so callers return before either list
        // changes.
        MainScope().launch {
            filters.value = newFilters
            // The active list always starts with FilterSettings, followed by every dropdown filter
            // and each removable filter that is active.
            activeFilters.value = listOf(FilterSettings) + (
                    (newFilters ?: emptyList()).filter {
                        it is DropdownFilter || (it is RemovableFilter && it.active)
                    }
                    )
            // Only the emission matters to observers, not the value.
            if (changed) filtersChanged.value = ""
        }
    }

    override suspend fun onLocaleChanged() {

    }
    //endregion
}
