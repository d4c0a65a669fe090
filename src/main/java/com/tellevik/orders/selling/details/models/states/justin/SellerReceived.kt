/*
 * Holds total and commission strings for one order state.
 */
package com.tellevik.orders.selling.details.models.states.justin

import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

class SellerReceived(
    val total: String,
    val commission: String,
    stateUI: OrderActionFlags,
    override val orderId: Int
) : OrderState(stateUI) {
    /**
     * An empty or whitespace-only commission gives false; the value is set once at construction.
     */
    val hasCommission = commission.isNotBlank()
}
