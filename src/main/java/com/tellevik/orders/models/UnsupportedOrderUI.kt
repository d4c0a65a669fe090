/*
 * Holds an unsupported order for its header row. state is an observable field that the header
 * binding watches, so setting a new StateUI redraws the state's text and colour.
 */
package com.tellevik.orders.models

import androidx.databinding.ObservableField
import com.example.orderapi.models.Order

/**
 * An order whose payment or delivery option this version of the app can't handle; it is shown
 * with its state and opens the order on the site.
 */
class UnsupportedOrderUI(val order: Order) {

    val orderId: Int = order.id

    val state = ObservableField(StateUI(order.state, order.stateText))

    val simplifiedState: Boolean = order.paymentOption == 0
}
