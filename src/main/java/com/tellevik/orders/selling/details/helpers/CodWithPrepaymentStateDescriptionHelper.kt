/*
 * Builds the seller-side description for a cash-on-delivery order with prepayment and appends it
 * to the list given to proccess. A credited order gets a single SellerCredited block built from
 * its income and credit date, whatever its state. Otherwise the API state is mapped to one block,
 * and several of those blocks carry the order id and action flags. Deadline values pass through a
 * private day-month formatter before reaching string resources. The context for those resources is
 * resolved lazily from the Koin root scope.
 */
package com.tellevik.orders.selling.details.helpers

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.moment.Moment
import com.example.orderapi.models.Order
import com.tellevik.orders.R
import com.tellevik.orders.buying.details.models.states.OrderStateTwoStep
import com.tellevik.orders.global.StateDescriptionBlockHelper
import com.tellevik.orders.global.models.OrderState
import com.tellevik.orders.selling.details.models.states.SellerReceived
import com.tellevik.orders.selling.details.models.states.justin.SellerCredited
import com.tellevik.orders.selling.details.models.states.justin.SellerDelivered
import com.tellevik.orders.selling.details.models.states.justin.SellerSent
import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

internal class CodWithPrepaymentStateDescriptionHelper(override val order: Order, val ttn: String) : StateDescriptionBlockHelper(),
    KoinComponent {

    private val rootScope: Scope = getKoin().rootScope
    override val context by lazy {
        rootScope.get<ContextProxy>()
    }
    override val forSeller: Boolean = true

    override fun proccess(list: MutableList<Any>) {

        val id = order.id
        val sendingDeadline = order.sendingDeadline
        val approveDeadline = order.approveDeadline
        // Read once from the order here and shared by every block below that takes flags.
        val actionFlags = order.actionFlags

        // Crediting takes precedence over state: an order with creditedAt set and state SENT
        // yields only SellerCredited, never SellerSent.
        if (order.creditedAt != null) {
            list.addState(
                SellerCredited(
                    orderId = id,
                    creditedValue = order.incomeLocal,
                    date = order.creditedAt ?: "",
                    textId = R.string.order_cod_prepayment_seller_received,
                    flags = actionFlags
                )
            )
        } else {
            // This mapping is exhaustive, and unlike the plain COD helper it gives NEW its own
            // block; only a null or unknown state adds nothing.
            val state: OrderState? = order.state.let {
                when (it) {
                    com.example.orderapi.models.OrderState.CANCELLED_BY_BUYER -> Canceled(get(R.string.order_justin_seller_canceled_by_buyer))
                    com.example.orderapi.models.OrderState.CANCELLED_BY_SELLER -> Canceled(get(R.string.order_justin_seller_canceled_by_seller))
                    com.example.orderapi.models.OrderState.SENT -> SellerSent(
                        stateUI = actionFlags,
                        orderId = id
                    )
                    com.example.orderapi.models.OrderState.DELIVERED -> SellerDelivered(
                        stateUI = actionFlags,
                        orderId = id
                    )
                    // The expired states reuse Canceled with justin string resources. Only
                    // approving and sending expiry include a formatted deadline.
                    com.example.orderapi.models.OrderState.APPROVING_EXPIRED -> Canceled(get(R.string.order_justin_seller_approving_expired, approveDeadline.dayMonth))
                    com.example.orderapi.models.OrderState.RECEIVING_EXPIRED -> Canceled(get(R.string.order_justin_seller_receiving_expired))
                    com.example.orderapi.models.OrderState.SENDING_EXPIRED -> Canceled(get(R.string.order_justin_seller_sending_expired, sendingDeadline.dayMonth))
                    // Unlike the plain COD helper, this helper takes the link from safeCodInfo
                    // rather than codInfo.
                    com.example.orderapi.models.OrderState.RECEIVED -> SellerReceived(
                        stateUI = actionFlags,
                        orderId = id,
                        textId = R.string.order_cod_prepayment_seller_received,
                        commission = order.commissionLocal,
                        link = rootScope.get<LinkHelper>().safeCodInfo
                    )
                    com.example.orderapi.models.OrderState.NEW -> Single(R.drawable.ic_time, get(R.string.order_cod_prepayment_seller_new))
                    // PAID uses OrderStateTwoStep, which also carries the flags and id, and
                    // formats the approval deadline into the first text.
                    com.example.orderapi.models.OrderState.PAID -> OrderStateTwoStep(
                        stateUI = actionFlags,
                        orderId = id,
                        firstText = get(R.string.order_justin_customer_paid_1, approveDeadline.dayMonth),
                        secondText = get(R.string.order_cod_prepayment_seller_paid_2)
                    )
                    com.example.orderapi.models.OrderState.PAYMENT_EXPIRED -> Single(R.drawable.ic_delivery, get(R.string.order_cod_prepayment_seller_payment_expired))
                    com.example.orderapi.models.OrderState.RECEIVING_DECLINED -> Single(R.drawable.ic_delivery, get(R.string.order_cod_prepayment_seller_receiving_declined))
                    // APPROVED shows two icon-and-text pairs: one with the sending deadline and
                    // one with the confirmed prepayment amount.
                    com.example.orderapi.models.OrderState.APPROVED -> Twin(
                        R.drawable.ic_delivery, get(R.string.order_cod_prepayment_seller_approved, sendingDeadline.dayMonth),
                        R.drawable.ic_card_lock, get(R.string.order_confirmed_price, order.prepaymentLocal)
                    )
                    com.example.orderapi.models.OrderState.UNKNOWN,
                    null -> null
                }
            }
            // A null result from the mapping leaves the list unchanged. Otherwise exactly one
            // block is appended.
            state?.let(list::add)
        }
    }

    private val Long.dayMonth: String
        get() = Moment(this).toDayMonth

    /**
     * Unlike list::add, which takes Any, this helper accepts only an OrderState block, so the
     * credited branch is type-checked at compile time.
     */
    private fun MutableList<Any>.addState(state: OrderState) {
        add(state)
    }

}
