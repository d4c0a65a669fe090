/*
 * Holds just the order id and the flags that OrderState is built with.
 */
package com.tellevik.orders.selling.details.models.states.np

import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

class SellerSent(
    stateUI: OrderActionFlags,
    override val orderId: Int
) : OrderState(stateUI)
