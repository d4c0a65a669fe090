/*
 * Holds a delivery option id and a city id as a Serializable value.
 */
package com.tellevik.warehouseselect.models

import java.io.Serializable

class WarehouseSelectContext(
        val deliveryOption: Int,
        val cityId: String
) : Serializable
