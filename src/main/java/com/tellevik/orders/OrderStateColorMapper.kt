/*
 * Maps each order state to a status text color int: orange for paid, green for approved through
 * received, red for cancelled, expired or declined states.
 */
package com.tellevik.orders

import androidx.annotation.ColorInt
import com.lanrivel.core_ui.Colors
import com.example.orderapi.models.OrderState

@get:ColorInt
val OrderState.statusTextColor: Int
    get() {
        // Being returned, this when must be exhaustive, so a new state won't compile until it gets
        // a color here.
        return when (this) {
            OrderState.PAID -> Colors.ORANGE

            OrderState.APPROVED,
            OrderState.SENT,
            OrderState.DELIVERED,
            OrderState.RECEIVED -> Colors.GREEN

            OrderState.NEW -> Colors.PRIMARY

            OrderState.CANCELLED_BY_BUYER,
            OrderState.CANCELLED_BY_SELLER,
            OrderState.PAYMENT_EXPIRED,
            OrderState.APPROVING_EXPIRED,
            OrderState.RECEIVING_EXPIRED,
            OrderState.RECEIVING_DECLINED,
            OrderState.SENDING_EXPIRED -> Colors.RED

            OrderState.UNKNOWN -> Colors.TEXT_DARK
        }
    }
