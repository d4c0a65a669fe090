/*
 * Contract for the catalog's filter store: observable lists of all and of active filters, a change
 * signal, and methods to edit them, apply a new set, reset them and fetch filter definitions for a
 * feed request.
 */
package com.lanrivel.izi.pages.catalog.filters.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrivel.izi.pages.catalog.filters.models.Sorting
import com.example.global.datarepository.models.category.Category
import com.example.global.datarepository.models.filters.Filter
import com.example.iziapiclient.models.FeedRequest
import com.example.iziapiclient.models.regions.RegionLiteModel
import com.example.result.Result

interface FiltersDataRepository {
    /**
     * Exposed as MutableLiveData, unlike the other two streams, so callers can set it directly.
     */
    val filters: MutableLiveData<List<Filter>>

    val activeFilters: LiveData<List<Filter>>

    val filtersChanged: LiveData<Any>

    fun select(filter: Filter)

    fun refreshActive()

    fun setSideFilters(filters: List<Filter>)

    fun getSorting(): Sorting

    fun setSorting(sorting: Sorting)

    fun change(id: String, value: String)

    suspend fun getCatalogFilter(feedRequest: FeedRequest): Result<Pair<List<Filter>, Int>>

    fun setCategory(category: Category)

    fun setRegion(region: RegionLiteModel)

    /**
     * The callback receives the category taken from the applied filters, when one is present.
     */
    fun apply(filters: List<Filter>, setCategory: (Category) -> Unit)

    fun remove(filter: Filter)

    fun getCopy(): List<Filter>

    fun clear()

    suspend fun onLocaleChanged()
}
