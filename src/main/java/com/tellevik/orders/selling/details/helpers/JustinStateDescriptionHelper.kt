/*
 * Turns a seller-side order's current state into one seller state block, appended to a
 * caller-supplied list. The order and the tracking number come in through the constructor. The
 * current state is read from orderProductInfoUI. Shown strings are resolved through a context that
 * Koin injects. Each handled state maps to one model: a deadline-bearing model, a plain progress
 * model, a received model with total and commission, or a SellerCanceled carrying explanatory
 * text. The call adds nothing when the state is absent or not handled.
 */
package com.tellevik.orders.selling.details.helpers

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.moment.Moment
import com.example.orderapi.models.Order
import com.example.orderapi.models.OrderState
import com.tellevik.orders.R
import com.tellevik.orders.global.StateDescriptionBlockHelper
import com.tellevik.orders.global.models.OrderProductInfoUI
import com.tellevik.orders.models.StateUI
import com.tellevik.orders.selling.details.models.states.justin.SellerApproved
import com.tellevik.orders.selling.details.models.states.justin.SellerCanceled
import com.tellevik.orders.selling.details.models.states.justin.SellerDelivered
import com.tellevik.orders.selling.details.models.states.justin.SellerPaid
import com.tellevik.orders.selling.details.models.states.justin.SellerReceived
import com.tellevik.orders.selling.details.models.states.justin.SellerSent
import org.koin.core.KoinComponent
import org.koin.core.inject

class JustinStateDescriptionHelper(
    val orderProductInfoUI: OrderProductInfoUI,
    override val order: Order,
    val ttn: String
) : StateDescriptionBlockHelper(), KoinComponent {
    /**
     * Koin's inject() is lazy, so the context is resolved on first use inside proccess rather than
     * at construction.
     */
    override val context: ContextProxy by inject()
    override val forSeller: Boolean = true

    override fun proccess(list: MutableList<Any>) {
        val sendingDeadline = order.sendingDeadline
        val approvingDeadline = order.approveDeadline
        // Both lambdas read resources through the injected context; the second fills the string's
        // single placeholder with the given value.
        val getResString = { resId: Int -> context.getString(resId) }
        val getResStringWithValue = { resId: Int, value: String -> context.getString(resId, value) }

        list.apply {
            // The parameter is fully qualified because the imported OrderState is the order-API
            // enum used in the when below, a different type from the state block model added here.
            fun addState(state: com.tellevik.orders.global.models.OrderState) = this.add(state)
            // Turns a deadline timestamp into day-and-month text through Moment; each
            // deadline-bearing block and expiry message uses it.
            fun formatDeadline(timestamp: Long) = Moment(timestamp).toDayMonth

            // The state holder is read and cast as nullable, so a missing value skips every branch
            // and, like any unlisted state, leaves the list unchanged.
            when ((orderProductInfoUI.state.get() as StateUI?)?.state) {
                // A paid order shows the approval deadline, while an approved order shows the
                // sending deadline plus the tracking number.
                OrderState.PAID -> addState(
                    SellerPaid(
                        stateUI = actionFlags,
                        orderId = orderId,
                        finalDate = formatDeadline(approvingDeadline)
                    )
                )
                OrderState.APPROVED -> addState(
                    SellerApproved(
                        stateUI = actionFlags,
                        orderId = orderId,
                        finalDate = formatDeadline(sendingDeadline),
                        ttn = ttn
                    )
                )
                OrderState.SENT -> addState(
                    SellerSent(
                        stateUI = actionFlags,
                        orderId = orderId
                    )
                )
                OrderState.DELIVERED -> addState(
                    SellerDelivered(
                        stateUI = actionFlags,
                        orderId = orderId
                    )
                )
                // Every "-" is stripped from the local commission text, so a value shown as "-12"
                // becomes "12" in the received block.
                OrderState.RECEIVED -> addState(
                    SellerReceived(
                        total = orderProductInfoUI.productMainInfo.fullPrice,
                        commission = orderProductInfoUI.paymentInfo.commissionLocal.replace("-", ""),
                        stateUI = actionFlags,
                        orderId = orderId
                    )
                )
                // Each expiry message names the deadline of its own stage: sending expiry uses the
                // sending deadline, approving expiry the approval deadline.
                OrderState.SENDING_EXPIRED -> addState(
                    SellerCanceled(
                        text = getResStringWithValue(R.string.order_justin_seller_sending_expired, formatDeadline(sendingDeadline)),
                        stateUI = actionFlags,
                        orderId = orderId
                    )
                )
                // A buyer cancellation and a declined receipt both show the same canceled-by-buyer
                // text.
                OrderState.CANCELLED_BY_BUYER, OrderState.RECEIVING_DECLINED -> addState(
                    SellerCanceled(
                        text = getResString(R.string.order_justin_seller_canceled_by_buyer),
                        stateUI = actionFlags,
                        orderId = orderId
                    )
                )
                OrderState.CANCELLED_BY_SELLER -> addState(
                    SellerCanceled(
                        text = getResString(R.string.order_justin_seller_canceled_by_seller),
                        stateUI = actionFlags,
                        orderId = orderId
                    )
                )
                OrderState.APPROVING_EXPIRED -> addState(
                    SellerCanceled(
                        text = getResStringWithValue(R.string.order_justin_seller_approving_expired, formatDeadline(approvingDeadline)),
                        stateUI = actionFlags,
                        orderId = orderId
                    )
                )
                // Receiving expiry uses fixed text with no date, unlike the other two expiry
                // cases.
                OrderState.RECEIVING_EXPIRED -> addState(
                    SellerCanceled(
                        text = getResString(R.string.order_justin_seller_receiving_expired),
                        stateUI = actionFlags,
                        orderId = orderId
                    )
                )
                else -> {
                }
            }
        }
    }

}
