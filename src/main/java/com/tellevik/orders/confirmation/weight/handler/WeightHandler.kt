/*
 * Callback that receives the WeightUI row a user tapped.
 */
package com.tellevik.orders.confirmation.weight.handler

import com.tellevik.orders.confirmation.weight.models.WeightUI

interface WeightHandler {
    fun onWeightClicked(weightUI: WeightUI)
}
