/*
 * Loads the streets for the carrier and city stored under the given id in dataProvider: once with
 * an empty query at creation, then once for every search. Each result replaces the LiveData list,
 * and a chosen street leaves the screen as a serialized result.
 */
package com.tellevik.streetselect.presentation

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.base.BaseViewModel
import com.example.core_navigation.cicerone.IziRouter
import com.example.izipay.IziPayClient
import com.example.izipay.models.Street
import com.tellevik.streetselect.models.StreetSelectContext
import kotlinx.coroutines.launch

/**
 * The streets of the chosen city that match what the user types; a click hands the street back to
 * the opener as "streetResult".
 */
class StreetSelectViewModel(
    streetId: String,
    private val izipay: IziPayClient,
    private val router: IziRouter,
) : BaseViewModel() {

    // The opener left the carrier and the city under this id.
    private val selectContext: StreetSelectContext = dataProvider.pop(streetId)

    private val _streets = MutableLiveData<List<Street>>()
    val streets: LiveData<List<Street>> = _streets

    init {
        search("")
    }

    fun search(query: String) {
        launch {
            // The query is trimmed before it is sent, so " main" and "main" ask for the same
            // streets.
            _streets.postValue(izipay.getStreets(selectContext.deliveryOption, selectContext.cityId, query.trim()))
        }
    }

    fun onStreetClicked(street: Street) {
        // The opener must read the street from the result Bundle under "streetResult".
        router.exitWithResult(Bundle().apply { putSerializable("streetResult", street) })
    }

    fun onBackClicked() {
        router.exit()
    }
}
