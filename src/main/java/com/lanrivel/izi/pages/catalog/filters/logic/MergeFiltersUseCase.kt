package com.lanrivel.izi.pages.catalog.filters.logic

import androidx.lifecycle.MutableLiveData
import com.lanrivel.izi.pages.catalog.filters.models.RegionFilter
import com.lanrivel.izi.pages.catalog.filters.models.Sorting
import com.lanrivel.izi.pages.catalog.models.CategoryFilter
import com.example.global.datarepository.models.filters.Filter

/**
 * Puts the filters the backend returned for the current request in place of the page's side
 * filters; category, region and sorting stay as the page holds them.
 */
class MergeFiltersUseCase {
    fun merge(newFilters: List<Filter>, filters: MutableLiveData<List<Filter>>) {
        val current = filters.value.orEmpty()
        filters.postValue(buildList {
            addAll(current.filterIsInstance<CategoryFilter>())
            addAll(current.filterIsInstance<RegionFilter>())
            addAll(newFilters)
            addAll(current.filterIsInstance<Sorting>())
        })
    }
}
