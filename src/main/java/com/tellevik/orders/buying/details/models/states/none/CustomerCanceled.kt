/*
 * An order state with an Int stringId instead of text; the constructor order is orderId, stringId,
 * then stateUI.
 */
package com.tellevik.orders.buying.details.models.states.none

import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

class CustomerCanceled(
    override val orderId: Int,
    val stringId: Int,
    stateUI: OrderActionFlags
) : OrderState(stateUI)
