/*
 * In-memory cache of city and warehouse lists for each delivery option, filled through setCities
 * and setWarehouses and read back through the matching getters. Warehouses are keyed by city id
 * for every option, while only option 2 also keys its cities by region id. Nothing is evicted or
 * persisted, and the getters never load data themselves.
 */
package com.example.izipayimpl

import com.example.izipay.models.City
import com.example.izipay.models.Region
import com.example.izipay.models.Warehouse

// Delivery options: 1 = Nova Poshta, 2 = Justin (cities grouped by region), 4 = Ukrposhta
class CityHolder {
    var npCities: List<City>? = null
    var ukrCities: List<City>? = null
    var npWarehouses: MutableMap<String, List<Warehouse>> = mutableMapOf()
    var ukrWarehouses: MutableMap<String, List<Warehouse>> = mutableMapOf()
    var justinCities: MutableMap<String, List<City>> = mutableMapOf()
    var justinWarehouses: MutableMap<String, List<Warehouse>> = mutableMapOf()
    var justinRegions: List<Region>? = null

    /**
     * Returns null when nothing is stored yet, but an empty list for an unknown option; for
     * example, getCities(3, "x") gives an empty list. regionId is read only for option 2.
     */
    fun getCities(deliveryOption: Int, regionId: String): List<City>? =
        when (deliveryOption) {
            1 -> npCities
            2 -> justinCities[regionId]
            4 -> ukrCities
            else -> listOf()
        }

    /**
     * An unknown option matches no branch, so the list is silently dropped.
     */
    fun setCities(deliveryOption: Int, regionId: String, list: List<City>) {
        when (deliveryOption) {
            1 -> npCities = list
            2 -> justinCities[regionId] = list
            4 -> ukrCities = list
        }
    }

    /**
     * Null means that city has no cached list for that option yet.
     */
    fun getWarehouses(deliveryOption: Int, cityId: String): List<Warehouse>? =
        when (deliveryOption) {
            1 -> npWarehouses[cityId]
            2 -> justinWarehouses[cityId]
            4 -> ukrWarehouses[cityId]
            else -> listOf()
        }

    fun setWarehouses(deliveryOption: Int, cityId: String, list: List<Warehouse>) {
        when (deliveryOption) {
            1 -> npWarehouses[cityId] = list
            2 -> justinWarehouses[cityId] = list
            4 -> ukrWarehouses[cityId] = list
        }
    }
}
