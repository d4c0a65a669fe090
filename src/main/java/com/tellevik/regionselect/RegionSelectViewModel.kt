/*
 * Loads the regions for the context's delivery option once, when the view model is created. The
 * full list is kept in memory, and regions publishes either that full list or a filtered part of
 * it for the current search query.
 */
package com.tellevik.regionselect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.base.BaseViewModel
import com.example.izipay.IziPayClient
import com.example.izipay.models.Region
import com.tellevik.regionselect.models.RegionSelectContext
import kotlinx.coroutines.launch

class RegionSelectViewModel(
    private val iziPayClient: IziPayClient,
    private val regionSelectContext: RegionSelectContext
) : BaseViewModel() {
    private var allRegions: List<Region> = emptyList()

    private val _regions = MutableLiveData<List<Region>>()
    val regions: LiveData<List<Region>> = _regions

    init {
        launch {
            // Until this load completes, allRegions stays empty, so any search returns an empty
            // list.
            allRegions = iziPayClient.getRegions(regionSelectContext.deliveryOption)
            _regions.postValue(allRegions)
        }
    }

    fun search(query: String) {
        // A blank or whitespace-only query restores the full list without filtering.
        if (query.isBlank()) _regions.postValue(allRegions)
        else launch {
            // Matching is a case-insensitive prefix test, so "lv" matches "Lviv" but "viv" does
            // not.
            val list = allRegions.filter { it.name.startsWith(query, true) }
            _regions.postValue(list)
        }
    }

}
