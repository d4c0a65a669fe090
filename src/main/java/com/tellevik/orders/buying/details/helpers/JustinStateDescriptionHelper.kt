/*
 * Turns an order's current state into one customer-facing Justin state model and appends it to the
 * caller's list. The state is read from orderProductInfoUI, and each branch builds its model from
 * the shared actionFlags and orderId. Some states also carry a deadline formatted as day and
 * month, or localized text from ContextProxy. That ContextProxy is injected from Koin's root
 * scope.
 */
package com.tellevik.orders.buying.details.helpers

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.moment.Moment
import com.example.orderapi.models.Order
import com.example.orderapi.models.OrderState
import com.tellevik.orders.R
import com.tellevik.orders.buying.details.models.states.justin.CustomerApproved
import com.tellevik.orders.buying.details.models.states.justin.CustomerCanceled
import com.tellevik.orders.buying.details.models.states.justin.CustomerDelivered
import com.tellevik.orders.buying.details.models.states.justin.CustomerPaid
import com.tellevik.orders.buying.details.models.states.justin.CustomerReceived
import com.tellevik.orders.buying.details.models.states.justin.CustomerSent
import com.tellevik.orders.buying.details.models.states.np.CustomerNew
import com.tellevik.orders.global.StateDescriptionBlockHelper
import com.tellevik.orders.global.models.OrderProductInfoUI
import org.koin.core.KoinComponent

class JustinStateDescriptionHelper(
    val orderProductInfoUI: OrderProductInfoUI,
    override val order: Order,
    val ttn: String
) : StateDescriptionBlockHelper(), KoinComponent {

    /**
     * Overridden to false, marking these descriptions as the buyer's view.
     */
    override val forSeller: Boolean = false
    /**
     * Resolved lazily from the Koin root scope on first use, so Koin must be started before
     * proccess reads any text.
     */
    override val context: ContextProxy by getKoin().rootScope.inject()

    /**
     * Adds at most one entry. Nothing is added when the observable holds null or a state with no
     * branch here.
     */
    override fun proccess(list: MutableList<Any>) {
        // Approve deadline feeds PAID and APPROVING_EXPIRED; sending deadline feeds APPROVED and
        // SENDING_EXPIRED.
        val approveDeadline = order.approveDeadline
        val sendingDeadline = order.sendingDeadline
        val text = { i: Int -> context.getString(i) }
        val textWithValue = { i: Int, value: String -> context.getString(i, value) }
        // Fully qualified because the imported OrderState is the order API enum, while the list
        // takes the UI-side OrderState model.
        val addState = { value: com.tellevik.orders.global.models.OrderState -> list.add(value) }
        // Deadline timestamps become day-and-month text through Moment.toDayMonth.
        val formatDate = { time: Long -> Moment(time).toDayMonth }

        when (orderProductInfoUI.state.get()?.state) {
            OrderState.NEW -> {
                // NEW reuses CustomerNew from the np states package, not a Justin-specific model.
                val testState = CustomerNew(actionFlags, orderId)
                addState.invoke(testState)
            }

            OrderState.PAID -> {
                // Paid shows the approve deadline, approved the sending deadline.
                val testState = CustomerPaid(actionFlags, orderId,
                    formatDate.invoke(approveDeadline))
                addState.invoke(testState)
            }

            // The sending deadline tells the buyer when the seller must ship.
            OrderState.APPROVED -> {
                val testState = CustomerApproved(actionFlags, orderId,
                    formatDate.invoke(sendingDeadline))
                addState.invoke(testState)
            }

            OrderState.SENT -> {
                val testState = CustomerSent(actionFlags, orderId)
                addState.invoke(testState)
            }

            OrderState.DELIVERED -> {
                val testState = CustomerDelivered(actionFlags, orderId)
                addState.invoke(testState)
            }

            OrderState.RECEIVED -> {
                val testState = CustomerReceived(actionFlags, orderId)
                addState.invoke(testState)
            }

            OrderState.SENDING_EXPIRED -> {
                // The missed sending deadline is formatted into the cancellation text.
                val testState = CustomerCanceled(textWithValue(R.string.order_justin_customer_sending_expired, formatDate.invoke(sendingDeadline)),
                    actionFlags, orderId)
                addState.invoke(testState)
            }

            // A declined receipt shows the same text as a buyer cancellation.
            OrderState.RECEIVING_DECLINED,
            OrderState.CANCELLED_BY_BUYER
                -> {
                addState.invoke(CustomerCanceled(text(R.string.order_justin_customer_canceled_by_buyer),
                    actionFlags, orderId))
            }

            // Unlike the expiry cases above, this message carries no date.
            OrderState.RECEIVING_EXPIRED -> {
                addState.invoke(CustomerCanceled(text(R.string.order_justin_customer_receiving_expired),
                    actionFlags, orderId))
            }

            OrderState.CANCELLED_BY_SELLER -> {
                addState.invoke(CustomerCanceled(text(R.string.order_justin_customer_canceled_by_seller),
                    actionFlags, orderId))
            }

            // The missed approve deadline is inserted into the message, in the same way as
            // SENDING_EXPIRED.
            OrderState.APPROVING_EXPIRED -> {
                addState.invoke(CustomerCanceled(textWithValue(R.string.order_justin_customer_approving_expired, formatDate.invoke(approveDeadline)),
                    actionFlags, orderId))
            }

            else -> {
            }
        }
    }
}
