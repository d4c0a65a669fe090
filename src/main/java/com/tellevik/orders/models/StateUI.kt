/*
 * Pairs a state with its server text; color is looked up through statusTextColor on each read, and
 * text simply returns stateText.
 */
package com.tellevik.orders.models

import com.example.orderapi.models.OrderState
import com.tellevik.orders.statusTextColor

/**
 * An order's state with the text the server gives for it, coloured by the kind of state.
 */
class StateUI(
    val state: OrderState,
    val stateText: String
) {
    val text: String get() = stateText

    val color: Int get() = state.statusTextColor
}
