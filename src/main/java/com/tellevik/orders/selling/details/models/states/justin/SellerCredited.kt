/*
 * Holds a credited amount and date for one order, with the flags passed last and forwarded to
 * OrderState.
 */
package com.tellevik.orders.selling.details.models.states.justin

import androidx.annotation.StringRes
import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

class SellerCredited(
    override val orderId: Int,
    val creditedValue: String,
    val date: String,
    @StringRes val textId: Int,
    flags: OrderActionFlags
) : OrderState(flags) {
    /**
     * Set once at construction: a textId of 0 or below gives false.
     */
    val showText: Boolean = textId > 0
}
