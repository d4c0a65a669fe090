/*
 * Computes visible once, at construction: it is true when any of the five flags is set. Changed
 * flags need a new OrderFlagsUI placed into the row's observable field.
 */
package com.tellevik.orders.models

import com.example.orderapi.models.OrderActionFlags

/**
 * The actions the signed-in user may take on an order; the button row shows only when one of them
 * is allowed.
 */
class OrderFlagsUI(val flags: OrderActionFlags) {

    val visible: Boolean = flags.canBePaid || flags.canBeCanceled || flags.canBeApproved ||
            flags.canBeMarkedAsReceived || flags.canLeaveReview
}
