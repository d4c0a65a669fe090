/*
 * Caches city and warehouse lists in memory per delivery option, with warehouses also keyed by
 * city id. Each getter and setter resolves the option through getDeliveryOption first, so option 8
 * reads and writes option 4's entries.
 */
package com.example.izipayimpl

import com.example.izipay.models.City
import com.example.izipay.models.Warehouse

class DeliveyProviderInfoHolder {
    val cities: MutableMap<Int, List<City>> = mutableMapOf()
    /**
     * Outer key is the resolved delivery option and inner key the city id.
     */
    val warehouses: MutableMap<Int, MutableMap<String, List<Warehouse>>> = mutableMapOf()

    var npWarehouses = mutableMapOf<String, List<Warehouse>>()
    var ukrWarehouses = mutableMapOf<String, List<Warehouse>>()
    var justinWarehouses = mutableMapOf<String, List<Warehouse>>()
    var meestWarehouses = mutableMapOf<String, List<Warehouse>>()

    fun getCities(deliveryOption: Int) = cities[getDeliveryOption(deliveryOption)]

    fun setCities(deliveryOption: Int, list: List<City>) {
        this.cities[getDeliveryOption(deliveryOption)] = list
    }

    /**
     * Returns null when either the option or the city has no stored list.
     */
    fun getWarehouses(deliveryOption: Int, cityId: String) =
        warehouses[getDeliveryOption(deliveryOption)]?.let { it[cityId] }

    fun setWarehouses(deliveryOption: Int, cityId: String, list: List<Warehouse>) {
        val deliveryOptionResolved = getDeliveryOption(deliveryOption)
        val wh = this.warehouses[deliveryOptionResolved]
        // The first list stored for an option creates its inner map, and later calls add or
        // replace one city's entry.
        if (wh == null) {
            this.warehouses[deliveryOptionResolved] = mutableMapOf(cityId to list)
        } else {
            wh[cityId] = list
        }
    }

    private fun getDeliveryOption(deliveryOption: Int): Int {
        return if (deliveryOption == 8) {
            4 // option 8 shares the stored lists of option 4
        } else {
            deliveryOption
        }
    }
}
