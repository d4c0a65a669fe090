/*
 * Holds a reason string resource id for one order, passing the flags to OrderState.
 */
package com.tellevik.orders.selling.details.models.states.np

import androidx.annotation.StringRes
import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

class SellerCanceled(
    @StringRes val reasonResId: Int,
    stateUI: OrderActionFlags,
    override val orderId: Int,
    val showWriteToSupport: Boolean = false
) : OrderState(stateUI)
