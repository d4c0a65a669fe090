/*
 * Holds a bonus value string for one order, built on OrderStateSingle with the bonuses transaction
 * icon and an empty string as its fourth argument.
 */
package com.tellevik.orders.selling.details.models

import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.R
import com.tellevik.orders.buying.details.models.states.OrderStateSingle

class SellerBonuses(
    stateUI: OrderActionFlags,
    override val orderId: Int,
    val value: String
) : OrderStateSingle(
    stateUI,
    orderId,
    R.drawable.ic_bonuses_transaction,
    ""
)
