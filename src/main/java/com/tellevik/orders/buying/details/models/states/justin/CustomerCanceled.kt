/*
 * An order state with a text String; text comes first in the constructor, before stateUI and
 * orderId.
 */
package com.tellevik.orders.buying.details.models.states.justin

import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

class CustomerCanceled(
    val text: String,
    stateUI: OrderActionFlags,
    override val orderId: Int
) : OrderState(stateUI)
