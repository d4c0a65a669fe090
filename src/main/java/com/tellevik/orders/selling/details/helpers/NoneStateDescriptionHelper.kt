/*
 * Maps an order's API state to a seller description block and appends it to the list passed to
 * proccess, using the state models from the none package. Only the two cancellations, APPROVED,
 * RECEIVED and PAID produce a block. Every other state, including null, leaves the list untouched.
 * String resources resolve through a ContextProxy fetched lazily from the Koin root scope.
 */
package com.tellevik.orders.selling.details.helpers

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.moment.Moment
import com.example.orderapi.models.Order
import com.tellevik.orders.R
import com.tellevik.orders.global.StateDescriptionBlockHelper
import com.tellevik.orders.global.models.OrderState
import com.tellevik.orders.selling.details.models.states.none.SellerApproved
import com.tellevik.orders.selling.details.models.states.none.SellerPaid
import com.tellevik.orders.selling.details.models.states.none.SellerReceived
import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

internal class NoneStateDescriptionHelper(override val order: Order, val ttn: String) : StateDescriptionBlockHelper(),
    KoinComponent {

    private val rootScope: Scope = getKoin().rootScope
    override val context by lazy {
        rootScope.get<ContextProxy>()
    }
    override val forSeller: Boolean = true

    override fun proccess(list: MutableList<Any>) {

        val approveDeadline = order.approveDeadline

        // The else branch lets every unlisted state, such as SENT or NEW, fall through and add
        // nothing.
        when (order.state) {
            com.example.orderapi.models.OrderState.CANCELLED_BY_BUYER ->
                list.addState(Canceled(get(R.string.order_none_seller_canceled)))
            com.example.orderapi.models.OrderState.CANCELLED_BY_SELLER ->
                list.addState(Canceled(get(R.string.order_none_canceled_self)))

            com.example.orderapi.models.OrderState.APPROVED ->
                list.addState(
                    SellerApproved(
                        stateUI = actionFlags,
                        orderId = orderId
                    )
                )
            com.example.orderapi.models.OrderState.RECEIVED ->
                list.addState(
                    SellerReceived(
                        stateUI = actionFlags,
                        orderId = orderId
                    )
                )
            com.example.orderapi.models.OrderState.PAID ->
                list.addState(
                    SellerPaid(
                        stateUI = actionFlags,
                        orderId = orderId,
                        finalDate = Moment(approveDeadline).toDayMonth
                    )
                )

            else -> {}
        }
    }

    /**
     * Restricts additions to OrderState blocks, even though the list itself holds Any.
     */
    private fun MutableList<Any>.addState(state: OrderState) {
        add(state)
    }
}
