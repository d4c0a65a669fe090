/*
 * Stores a final date and ttn for one order, with the flags forwarded to OrderState.
 */
package com.tellevik.orders.selling.details.models.states.np

import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

class SellerApproved(
    stateUI: OrderActionFlags,
    override val orderId: Int,
    val finalDate: String,
    val ttn: String
) : OrderState(stateUI)
