/*
 * Shares its name with the cod class, so the import decides which of the two is used.
 */
package com.tellevik.orders.buying.details.models.states.justin

import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

class CustomerDelivered(
    stateUI: OrderActionFlags,
    override val orderId: Int
) : OrderState(stateUI)
