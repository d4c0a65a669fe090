/*
 * An order state that holds only the order id, plus the flags passed to OrderState.
 */
package com.tellevik.orders.buying.details.models.states.cod

import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

class CustomerDelivered(
    stateUI: OrderActionFlags,
    override val orderId: Int
) : OrderState(stateUI)
