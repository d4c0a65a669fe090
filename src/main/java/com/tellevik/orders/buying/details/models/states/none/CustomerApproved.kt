/*
 * An order state that holds only the order id, unlike justin CustomerApproved, which also takes
 * finalDate.
 */
package com.tellevik.orders.buying.details.models.states.none

import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

class CustomerApproved(
    stateUI: OrderActionFlags,
    override val orderId: Int
) : OrderState(stateUI)
