/*
 * Serializable wrapper carrying a single integer delivery option between components.
 */
package com.tellevik.cityselect.models

import java.io.Serializable

class CitySelectContext(
    val deliveryOption: Int
) : Serializable
