/*
 * Adds finalDate to an order state; the date stays a plain String and is not parsed or checked
 * here.
 */
package com.tellevik.orders.buying.details.models.states.cod

import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

class CustomerPaid(
    stateUI: OrderActionFlags,
    override val orderId: Int,
    val finalDate: String
) : OrderState(stateUI)
