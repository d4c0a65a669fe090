/*
 * The full list for the context's delivery option loads at start, and each search replaces the job
 * that fills cities. Lists are posted with postValue, so observers get them on the main thread.
 */
package com.tellevik.cityselect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.base.BaseViewModel
import com.example.izipay.IziPayClient
import com.example.izipay.models.City
import com.tellevik.cityselect.models.CitySelectContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The cities the context's carrier serves: the main ones first, then those whose name the user
 * types.
 */
class CitySelectViewModel(
    private val iziPayClient: IziPayClient,
    private val citySelectContext: CitySelectContext
) : BaseViewModel() {

    private val _cities = MutableLiveData<List<City>>()
    val cities: LiveData<List<City>> = _cities

    private var searchJob: Job? = null

    init {
        // The job is kept in searchJob so that a search started before the first load ends cancels
        // it.
        searchJob = launch {
            _cities.postValue(iziPayClient.getCities(citySelectContext.deliveryOption))
        }
    }

    fun search(query: String) {
        searchJob?.cancel()
        // A blank or whitespace-only query reloads the unfiltered list instead of searching.
        searchJob = launch {
            _cities.postValue(
                if (query.isBlank()) iziPayClient.getCities(citySelectContext.deliveryOption)
                else iziPayClient.getCities(citySelectContext.deliveryOption, query)
            )
        }
    }
}
