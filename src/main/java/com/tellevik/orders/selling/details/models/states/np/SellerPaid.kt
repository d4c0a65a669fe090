/*
 * Order state with only an id and the flags handed to OrderState.
 */
package com.tellevik.orders.selling.details.models.states.np

import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

class SellerPaid(
    stateUI: OrderActionFlags,
    override val orderId: Int
) : OrderState(stateUI)
