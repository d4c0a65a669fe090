/*
 * Builds the buyer-side state entry for orders that BuyerStateDescriptionHelper routes here when
 * paymentOption is 2, appending at most one item to the list. Several states get the order's
 * action flags and id, so OrderStateSingle, CustomerApproved, CustomerPaid and CustomerReceived
 * carry both. Every expired or declined state ends as a Canceled entry. A state without a branch
 * adds nothing.
 */
package com.tellevik.orders.buying.details.helpers

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.moment.Moment
import com.example.orderapi.models.Order
import com.example.orderapi.models.OrderActionFlags
import com.example.orderapi.models.OrderState.*
import com.tellevik.orders.R
import com.tellevik.orders.buying.details.models.states.OrderStateSingle
import com.tellevik.orders.buying.details.models.states.cod.CustomerPaid
import com.tellevik.orders.buying.details.models.states.justin.CustomerApproved
import com.tellevik.orders.buying.details.models.states.justin.CustomerReceived
import com.tellevik.orders.global.StateDescriptionBlockHelper
import com.tellevik.orders.global.models.OrderProductInfoUI
import com.tellevik.orders.global.models.OrderState
import org.koin.core.KoinComponent
import org.koin.core.inject

class CodWithPrepaymentStateDescriptionHelper(
        override val order: Order,
        val ttn: String,
        private val orderProductInfoUI: OrderProductInfoUI
): StateDescriptionBlockHelper(), KoinComponent {

    override val forSeller: Boolean
        get() = false

    override val context: ContextProxy by inject()

    override fun proccess(list: MutableList<Any>) {
        // Id, deadlines and action flags are read once up front so each branch can pass them into
        // its model.
        val id: Int = order.id
        val sendingDeadline: Long = order.sendingDeadline
        val approveDeadline: Long = order.approveDeadline
        val receivingDeadline: Long = order.receivingDeadline
        val actionFlags: OrderActionFlags = order.actionFlags
        var state: OrderState? = null
        when(orderProductInfoUI.state.get()?.state) {
            // NEW is handled here, unlike in CodStateDescriptionHelper, and shows the buyer a time
            // icon with its own text.
            NEW -> {
                state = OrderStateSingle(actionFlags, id, R.drawable.ic_time, get(R.string.order_cod_prepayment_buyer_new))
            }
            APPROVED -> {
                state = CustomerApproved(actionFlags, id, dayMonth(sendingDeadline))
            }
            PAID -> {
                state = CustomerPaid(actionFlags, id, dayMonth(approveDeadline))
            }
            SENT -> {
                // SENT is the only progress state here built as a plain Single, without action
                // flags or id.
                state = Single(R.drawable.ic_pickup, get(R.string.order_cod_prepayment_customer_sent))
            }
            DELIVERED -> {
                state = OrderStateSingle(actionFlags, id, R.drawable.ic_pickup, get(R.string.order_cod_prepayment_customer_delivered))
            }
            RECEIVED -> {
                state = CustomerReceived(actionFlags, id)
            }
            CANCELLED_BY_BUYER -> {
                state = Canceled(get(R.string.order_justin_customer_canceled_by_buyer))
            }
            CANCELLED_BY_SELLER -> {
                state = Canceled(get(R.string.order_cod_prepayment_buyer_canceled_by_seller))
            }
            // Expired states pass the missed deadline as day and month; for example,
            // APPROVING_EXPIRED shows approveDeadline.
            APPROVING_EXPIRED -> {
                state = Canceled(get(R.string.order_cod_prepayment_customer_approving_expired, dayMonth(approveDeadline)))
            }
            RECEIVING_EXPIRED -> {
                state = Canceled(get(R.string.order_cod_prepayment_customer_receiving_expired, dayMonth(receivingDeadline)))
            }
            RECEIVING_DECLINED -> {
                state = Canceled(get(R.string.order_cod_prepayment_customer_receiving_declined))
            }
            SENDING_EXPIRED -> {
                state = Canceled(get(R.string.order_cod_prepayment_customer_sending_expired, dayMonth(sendingDeadline)))
            }
            PAYMENT_EXPIRED -> {
                state = Canceled(get(R.string.order_cod_prepayment_customer_payment_expired))
            }
            else -> Unit
        }
        // Appends only when a branch set a state, so an unmatched or missing state leaves the list
        // as it was.
        state?.let {
            list.add(it)
        }
    }

    /**
     * Formats a millisecond deadline as day and month through Moment.
     */
    private fun dayMonth(millis: Long): String {
        return Moment(millis).toDayMonth
    }
}
