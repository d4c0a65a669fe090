/*
 * Holds the chosen city, warehouse and weight in observable fields and derives flags from them.
 * Each property setter writes its field and then calls updateState, which recomputes the three
 * is-default flags and whether the warehouse may be picked. isReady is true only when none of the
 * three flags is set.
 */
package com.tellevik.orders.confirmation.models

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.example.izipay.models.City
import com.example.izipay.models.Warehouse
import com.tellevik.orders.models.Weight

/**
 * Where the seller sends an approved order from: the city and the carrier's warehouse, and the
 * parcel's weight. The warehouse can be chosen once a city is; the fields are bindable, so assign
 * through the properties.
 */
class OrderDeliveryBlock(
    city: City?,
    warehouse: Warehouse?,
    weight: Weight?,
    val selectedDeliveryOption: Int
) {
    /**
     * A null argument becomes the DEFAULT instance, so the getters return a value from the start.
     */
    val observableCity = ObservableField(city ?: City.DEFAULT)
    val observableWarehouse = ObservableField(warehouse ?: Warehouse.DEFAULT)
    val observableWeight = ObservableField(weight ?: Weight.DEFAULT)

    val isCityDefault = ObservableBoolean()
    val isWarehouseDefault = ObservableBoolean()
    val isWeightDefault = ObservableBoolean()

    /**
     * Read only inside updateState, so changing it alone leaves isWarehouseEnabled unchanged until
     * a city, warehouse or weight is next assigned.
     */
    val observableCanBeChanged = ObservableBoolean(true)
    val isCityEnabled = ObservableBoolean(true)
    val isWarehouseEnabled = ObservableBoolean()

    var city: City
        get() = observableCity.get() ?: City.DEFAULT
        set(value) {
            observableCity.set(value)
            updateState()
        }

    var warehouse: Warehouse
        get() = observableWarehouse.get() ?: Warehouse.DEFAULT
        set(value) {
            observableWarehouse.set(value)
            updateState()
        }

    var weight: Weight
        get() = observableWeight.get() ?: Weight.DEFAULT
        set(value) {
            observableWeight.set(value)
            updateState()
        }

    /**
     * A block is complete when it names a city, a warehouse and a weight.
     */
    val isReady: Boolean
        get() = !isCityDefault.get() && !isWarehouseDefault.get() && !isWeightDefault.get()

    /**
     * Runs after the fields above are initialized, so the flags match the constructor's values
     * before anything reads isReady.
     */
    init {
        updateState()
    }

    private fun updateState() {
        isCityDefault.set(city == City.DEFAULT)
        isWarehouseDefault.set(warehouse == Warehouse.DEFAULT)
        // Weight is judged by its text, not by equality with Weight.DEFAULT: a blank or all-space
        // weight string counts as unset, and "0.5" counts as set.
        isWeightDefault.set(weight.weight.isBlank())
        isWarehouseEnabled.set(!isCityDefault.get() && observableCanBeChanged.get())
    }
}
