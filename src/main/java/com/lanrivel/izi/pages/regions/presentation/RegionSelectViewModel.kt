/*
 * Backs a region selection screen. Each change of the search query rebuilds the page list: queries
 * of two or more characters give search results, and shorter ones give a single PopularCities
 * item. showNotFound follows whether that list is empty, and each rebuild also turns the location
 * button off. A region click emits a finish event, and setRegion stores a region through the
 * repository in a coroutine.
 */
package com.lanrivel.izi.pages.regions.presentation

import android.graphics.Point
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.core_components.extensions.invoke
import com.lanrivel.core_components.extensions.suspendMap
import com.lanrivel.core_components.extensions.switchMap
import com.lanrivel.izi.datarepository.regions.RegionDataRepository
import com.lanrivel.izi.pages.regions.models.PopularCities
import com.lanrivel.izi.pages.regions.presentation.handlers.RegionHandler
import com.lanrivel.izi.pages.regions.presentation.handlers.UseLocationHandler
import com.example.global.SmallSpace
import com.example.global.liveevent.LiveToggle
import com.example.iziapiclient.models.regions.RegionLiteModel
import com.example.logger.Logger
import kotlinx.coroutines.launch

/**
 * Matches the five city fields of PopularCities. With fewer popular regions the page is empty, so
 * showNotFound turns true.
 */
private const val POPULAR_CITIES_MIN_COUNT = 5

class RegionSelectViewModel(
    private val regionDataRepository: RegionDataRepository,
    private val showUkraine: Boolean,
) : BaseViewModel(), RegionHandler, UseLocationHandler {

    private val searchQuery = MutableLiveData("")

    val pageLiveData: LiveData<List<Any>> = searchQuery.suspendMap {
        showLocationButton.setState(false)
        // For example, "K" shows popular cities and "Ky" runs a repository search.
        if (it.length >= 2) {
            regionDataRepository.find(it)
                .let { regions ->
                    if (regions.isEmpty()) {
                        listOf()
                    } else {
                        // The two SmallSpace entries are added only ahead of a non-empty result,
                        // so an empty search still gives an empty list.
                        listOf(SmallSpace, SmallSpace) + regions
                    }
                }
        } else {
            regionDataRepository.getPopular().let { regions ->
                val iterator = regions.listIterator()
                // This size check ensures the five next() calls below never run out of elements.
                // With seven popular regions, only the first five are used.
                if (regions.size < POPULAR_CITIES_MIN_COUNT) {
                    listOf()
                } else {
                    listOf(
                        PopularCities(
                            city1 = iterator.next(),
                            city2 = iterator.next(),
                            city3 = iterator.next(),
                            city4 = iterator.next(),
                            city5 = iterator.next(),
                            showUkraine = showUkraine
                        )
                    )
                }
            }
        }
    }

    val showNotFound: LiveData<Boolean> = pageLiveData.switchMap {
        it.isEmpty()
    }

    val showLocationButton = LiveToggle(false)

    fun search(query: String) {
        Logger.debug("SPANNED_STRING_SEARCH", query)
        // Setting searchQuery triggers pageLiveData to rebuild the page.
        searchQuery(query)
    }

    private val _finish = SingleLiveEvent<RegionLiteModel>()
    val finish: SingleLiveEvent<RegionLiteModel> = _finish

    fun setRegion(region: RegionLiteModel) {
        launch {
            regionDataRepository.setRegion(region)
        }
    }

    override fun useLocation() {
        messageSender.send("Uses Location")
    }

    override fun onRegionClicked(regionId: Long, regionName: String?) {
        launch {
            Point()
            // The Long id is narrowed with toInt, and a null name becomes an empty string.
            _finish(RegionLiteModel(regionId.toInt(), regionName.orEmpty()))
        }
    }
}
