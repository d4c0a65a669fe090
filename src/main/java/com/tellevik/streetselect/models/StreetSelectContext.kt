package com.tellevik.streetselect.models

import java.io.Serializable

/**
 * Where the streets are looked up: the carrier and the city already chosen.
 */
class StreetSelectContext(
    val deliveryOption: Int,
    val cityId: String
) : Serializable
