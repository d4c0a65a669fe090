/*
 * Holds only an order id and the flags forwarded to OrderState.
 */
package com.tellevik.orders.selling.details.models.states.none

import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

class SellerApproved(
    stateUI: OrderActionFlags,
    override val orderId: Int
) : OrderState(stateUI)
