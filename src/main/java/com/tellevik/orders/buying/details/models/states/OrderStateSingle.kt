/*
 * Carries one icon id and one text for an order state; the class is open, so subclasses may
 * override text.
 */
package com.tellevik.orders.buying.details.models.states

import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

open class OrderStateSingle(
    stateUI: OrderActionFlags,
    override val orderId: Int,
    val iconId: Int,
    open val text: CharSequence
) : OrderState(stateUI)
