/*
 * Turns the current state of a buyer's order into at most one state entry appended to a list.
 * proccess reads the three deadlines from the order and matches the state held by
 * orderProductInfoUI. It then builds a Single, TwoStep or Canceled entry from a drawable and a
 * resource string, and adds it only when a branch matched. Deadlines are rendered as day and month
 * by dayMonth.
 */
package com.tellevik.orders.buying.details.helpers

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.moment.Moment
import com.example.orderapi.models.Order
import com.example.orderapi.models.OrderState.*
import com.tellevik.orders.R
import com.tellevik.orders.global.StateDescriptionBlockHelper
import com.tellevik.orders.global.models.OrderProductInfoUI
import com.tellevik.orders.global.models.OrderState
import org.koin.core.KoinComponent
import org.koin.core.inject

class CodStateDescriptionHelper(
        override val order: Order,
        val ttn: String,
        private val orderProductInfoUI: OrderProductInfoUI
): StateDescriptionBlockHelper(), KoinComponent {

    override val forSeller: Boolean
        get() = false

    override val context: ContextProxy by inject()

    override fun proccess(list: MutableList<Any>) {
        val sendingDeadline: Long = order.sendingDeadline
        val approveDeadline: Long = order.approveDeadline
        val receivingDeadline: Long = order.receivingDeadline
        // Stays null for NEW or any state without a branch, and also when the holder in state has
        // no value, so the list is then left untouched.
        var state: OrderState? = null
        when(orderProductInfoUI.state.get()?.state) {
            APPROVED -> {
                state = Single(R.drawable.ic_time, get(R.string.order_justin_customer_approved, dayMonth(sendingDeadline)))
            }
            SENT -> {
                state = Single(R.drawable.ic_ad, get(R.string.order_cod_prepayment_customer_sent))
            }
            DELIVERED -> {
                state = Single(R.drawable.ic_ad, get(R.string.order_cod_prepayment_customer_delivered))
            }
            RECEIVED -> {
                state = Single(R.drawable.ic_reviews, get(R.string.order_justin_customer_received))
            }
            PAID -> {
                // PAID yields a two-step entry: the first text shows the approve deadline, and the
                // second is a fixed payment text.
                state = TwoStep(get(R.string.order_none_customer_paid_1, dayMonth(approveDeadline)), get(R.string.payment_success_step_2_cod))
            }
            PAYMENT_EXPIRED -> {
                state = Single(R.drawable.ic_not_delivery, get(R.string.order_cod_prepayment_customer_payment_expired))
            }
            APPROVING_EXPIRED -> {
                // Each expired state formats the deadline that ran out into its text; for example,
                // SENDING_EXPIRED uses sendingDeadline.
                state = Single(R.drawable.ic_not_delivery, get(R.string.order_cod_customer_approving_expired, dayMonth(approveDeadline)))
            }
            RECEIVING_EXPIRED -> {
                state = Single(R.drawable.ic_not_delivery, get(R.string.order_cod_customer_receiving_expired, dayMonth(receivingDeadline)))
            }
            RECEIVING_DECLINED -> {
                state = Canceled(get(R.string.order_cod_prepayment_customer_receiving_declined))
            }
            SENDING_EXPIRED -> {
                state = Single(R.drawable.ic_not_delivery, get(R.string.order_cod_customer_sending_expired, dayMonth(sendingDeadline)))
            }
            CANCELLED_BY_BUYER -> {
                state = Canceled(get(R.string.order_justin_seller_canceled_by_seller))
            }
            CANCELLED_BY_SELLER -> {
                state = Canceled(get(R.string.order_cod_customer_canceled_by_seller))
            }
            else -> Unit
        }
        state?.let {
            list.add(it)
        }
    }

    /**
     * Converts a deadline in milliseconds into a day-and-month string through Moment, and is used
     * for every date shown in these texts.
     */
    private fun dayMonth(millis: Long): String {
        return Moment(millis).toDayMonth
    }
}
