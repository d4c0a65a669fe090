/*
 * Callback invoked with the City a user clicks, to handle that selection.
 */
package com.tellevik.cityselect.handler

import com.example.izipay.models.City

interface CityHandler {

    fun onCityClicked(city: City)
}
