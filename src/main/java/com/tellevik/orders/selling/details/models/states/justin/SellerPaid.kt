/*
 * Adds a final date string to the order id and the flags handed to OrderState.
 */
package com.tellevik.orders.selling.details.models.states.justin

import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

class SellerPaid(
    stateUI: OrderActionFlags,
    override val orderId: Int,
    val finalDate: String,
) : OrderState(stateUI)
