/*
 * An order state with a finalDate kept as an unparsed String; the flags go to OrderState.
 */
package com.tellevik.orders.buying.details.models.states.justin

import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

class CustomerApproved(
    stateUI: OrderActionFlags,
    override val orderId: Int,
    val finalDate: String
) : OrderState(stateUI)
