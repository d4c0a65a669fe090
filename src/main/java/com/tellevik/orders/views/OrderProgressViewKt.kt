/*
 * Data binding adapters that map the layout attributes progress, color, orderState, simplified and
 * state onto OrderProgressView properties.
 */
@file:JvmName("OrderProgressViewKt")

package com.tellevik.orders.views

import androidx.databinding.BindingAdapter
import com.example.orderapi.models.OrderState
import com.tellevik.orders.models.StateUI

@BindingAdapter("progress")
fun OrderProgressView.setProgressDB(value: Int) { progress = value }

@BindingAdapter("color")
fun OrderProgressView.setColorDB(value: Int) { tint = value }

@BindingAdapter("orderState")
fun OrderProgressView.setOrderState(orderState: OrderState) {
    progress = orderState.progress
    isEnabled = orderState.enabled
}

@BindingAdapter("simplified")
fun OrderProgressView.setSimplified(value: Boolean) { simplified = value }

@BindingAdapter("state")
fun OrderProgressView.setOrderState(stateUI: StateUI) {
    // Progress is set before isEnabled, and the isEnabled setter recomputes the bar weights with
    // the new progress.
    progress = stateUI.state.progress
    isEnabled = stateUI.state.enabled
    tint = stateUI.color
}
