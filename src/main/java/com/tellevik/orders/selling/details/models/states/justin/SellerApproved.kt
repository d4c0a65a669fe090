/*
 * Stores an order's final date and ttn beside the action flags that the constructor forwards to
 * OrderState.
 */
package com.tellevik.orders.selling.details.models.states.justin

import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

class SellerApproved(
    stateUI: OrderActionFlags,
    override val orderId: Int,
    val finalDate: String,
    val ttn: String
) : OrderState(stateUI)
