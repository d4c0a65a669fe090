/*
 * Carries two icon-and-text pairs for an order state and hands the action flags to OrderState
 * unchanged.
 */
package com.tellevik.orders.buying.details.models.states

import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

class OrderStateTwin(
    stateUI: OrderActionFlags,
    override val orderId: Int,
    val firstIcon: Int,
    val firstText: CharSequence,
    val secondIcon: Int,
    val secondText: CharSequence
) : OrderState(stateUI)
