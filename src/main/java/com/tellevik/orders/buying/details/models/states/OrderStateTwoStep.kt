/*
 * Carries two texts, without icons, for an order state; the action flags go straight to
 * OrderState.
 */
package com.tellevik.orders.buying.details.models.states

import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

class OrderStateTwoStep(
    stateUI: OrderActionFlags,
    override val orderId: Int,
    val firstText: CharSequence,
    val secondText: CharSequence
) : OrderState(stateUI)
