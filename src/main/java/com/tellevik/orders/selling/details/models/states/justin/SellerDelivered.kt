/*
 * Delivered state that carries only the order id and the action flags given to OrderState.
 */
package com.tellevik.orders.selling.details.models.states.justin

import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

class SellerDelivered(
    stateUI: OrderActionFlags,
    override val orderId: Int
) : OrderState(stateUI)
