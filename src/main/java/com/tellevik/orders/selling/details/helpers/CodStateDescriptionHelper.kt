/*
 * Builds the seller-side description block for a cash-on-delivery order by mapping the order's API
 * state to at most one block and appending it to the list the caller passes to proccess. Deadlines
 * from the order are turned into day-month text through Moment and fed into string resources. The
 * Android context for those strings comes lazily from the Koin root scope. Cancelled, approved,
 * sent, delivered, received, paid and expired states each produce a block, while NEW, UNKNOWN and
 * a null state add nothing.
 */
package com.tellevik.orders.selling.details.helpers

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.moment.Moment
import com.example.orderapi.models.Order
import com.tellevik.orders.R
import com.tellevik.orders.global.StateDescriptionBlockHelper
import com.tellevik.orders.global.models.OrderState
import com.tellevik.orders.selling.details.models.states.SellerReceived
import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

internal class CodStateDescriptionHelper(override val order: Order, val ttn: String) : StateDescriptionBlockHelper(), KoinComponent {

    /**
     * The root scope is read eagerly, so Koin must already be started before this helper is
     * constructed. The ContextProxy below is resolved only on first access.
     */
    private val rootScope: Scope = getKoin().rootScope
    override val context by lazy {
        rootScope.get<ContextProxy>()
    }
    override val forSeller: Boolean = true

    override fun proccess(list: MutableList<Any>) {
        val sendingDeadline = order.sendingDeadline
        val approveDeadline = order.approveDeadline
        val receivingDeadline = order.receivingDeadline

        // The API enum is written fully qualified because the imported OrderState is the block
        // type. The when lists every constant plus null, so it needs no else branch.
        val state: OrderState? = order.state.let {
            when (it) {
                com.example.orderapi.models.OrderState.CANCELLED_BY_BUYER -> Canceled(get(R.string.order_np_seller_canceled_by_buyer_desc))
                com.example.orderapi.models.OrderState.CANCELLED_BY_SELLER -> Canceled(get(R.string.order_np_seller_canceled_by_seller_desc))
                com.example.orderapi.models.OrderState.APPROVED -> Single(R.drawable.ic_pickup, get(R.string.order_cod_prepayment_seller_approved, sendingDeadline.dayMonth))
                com.example.orderapi.models.OrderState.SENT -> Single(R.drawable.ic_delivery, get(R.string.order_cod_seller_sent))
                com.example.orderapi.models.OrderState.DELIVERED -> Single(R.drawable.ic_pickup, get(R.string.order_cod_seller_delivered))
                // The LinkHelper is fetched from the root scope each time a RECEIVED order is
                // processed.
                com.example.orderapi.models.OrderState.RECEIVED -> SellerReceived(
                    stateUI = actionFlags,
                    orderId = orderId,
                    textId = R.string.order_cod_seller_received,
                    commission = order.commissionLocal,
                    link = rootScope.get<LinkHelper>().codInfo
                )
                com.example.orderapi.models.OrderState.PAID -> TwoStep(
                    line1 = get(R.string.order_none_customer_paid_1, approveDeadline.dayMonth),
                    line2 = get(R.string.order_cod_prepayment_seller_paid_2)
                )
                com.example.orderapi.models.OrderState.PAYMENT_EXPIRED -> Single(R.drawable.ic_not_delivery, get(R.string.order_cod_prepayment_seller_payment_expired))
                com.example.orderapi.models.OrderState.APPROVING_EXPIRED -> Single(R.drawable.ic_not_delivery, get(R.string.order_cod_seller_approving_expired, approveDeadline.dayMonth))
                com.example.orderapi.models.OrderState.RECEIVING_EXPIRED -> Single(R.drawable.ic_not_delivery, get(R.string.order_cod_seller_receiving_expired, receivingDeadline.dayMonth))
                com.example.orderapi.models.OrderState.RECEIVING_DECLINED -> Single(R.drawable.ic_not_delivery, get(R.string.order_cod_seller_receiving_declined))
                com.example.orderapi.models.OrderState.SENDING_EXPIRED -> Single(R.drawable.ic_not_delivery, get(R.string.order_cod_seller_sending_expired, sendingDeadline.dayMonth))
                com.example.orderapi.models.OrderState.NEW,
                com.example.orderapi.models.OrderState.UNKNOWN,
                null -> null
            }
        }
        // Appends only a non-null block, so each call grows the list by zero or one.
        state?.let(list::add)
    }

    private val Long.dayMonth: String
        get() = Moment(this).toDayMonth
}
