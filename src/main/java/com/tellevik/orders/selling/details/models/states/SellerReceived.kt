/*
 * Carries a string resource id, a commission and a link for one order, built on OrderStateSingle
 * with the cash icon and an empty string as its last argument.
 */
package com.tellevik.orders.selling.details.models.states

import androidx.annotation.StringRes
import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.R
import com.tellevik.orders.buying.details.models.states.OrderStateSingle

class SellerReceived(
    stateUI: OrderActionFlags,
    override val orderId: Int,
    @StringRes
    val textId: Int,
    val commission: String,
    val link: String
) : OrderStateSingle(
    stateUI,
    orderId,
    R.drawable.ic_cash,
    ""
)
