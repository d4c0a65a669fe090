/*
 * Keeps a string resource id for one canceled order, alongside the order id and the flags that
 * OrderState receives.
 */
package com.tellevik.orders.selling.details.models.states.none

import androidx.annotation.StringRes
import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.global.models.OrderState

class SellerCanceled(
    @StringRes val stringId: Int,
    stateUI: OrderActionFlags,
    override val orderId: Int
) : OrderState(stateUI)
