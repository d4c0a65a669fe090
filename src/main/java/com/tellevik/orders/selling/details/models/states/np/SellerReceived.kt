/*
 * Adds a price string to the order id, with the flags forwarded to OrderState.
 */
package com.tellevik.orders.selling.details.models.states.np

import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

class SellerReceived(
    stateUI: OrderActionFlags,
    override val orderId: Int,
    val price: String
) : OrderState(stateUI)
