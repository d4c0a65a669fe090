package com.tellevik.orders.buying.details.models.states.np

import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

/**
 * A buyer's order delivered by Nova Poshta, in the approved state; finalDate is the
 * deadline of the seller's next step, as day and month.
 */
class CustomerApproved(
    stateUI: OrderActionFlags,
    override val orderId: Int,
    val finalDate: String
) : OrderState(stateUI)
