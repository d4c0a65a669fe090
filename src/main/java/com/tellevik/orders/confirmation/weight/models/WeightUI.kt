/*
 * Row model pairing a Weight with whether it is preselected.
 */
package com.tellevik.orders.confirmation.weight.models

import com.tellevik.orders.models.Weight

class WeightUI(
    val weight: Weight,
    val selected: Boolean
)
