package com.tellevik.orders.buying.details.models.states.np

import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

/**
 * A buyer's order delivered by Nova Poshta, in the sent state.
 */
class CustomerSent(
    stateUI: OrderActionFlags,
    override val orderId: Int
) : OrderState(stateUI)
