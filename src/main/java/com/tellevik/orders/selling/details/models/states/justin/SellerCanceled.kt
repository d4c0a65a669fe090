/*
 * Keeps a text string with an order id; here the text comes first in the constructor, before the
 * flags.
 */
package com.tellevik.orders.selling.details.models.states.justin

import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

class SellerCanceled(
    val text: String,
    stateUI: OrderActionFlags,
    override val orderId: Int
) : OrderState(stateUI)
