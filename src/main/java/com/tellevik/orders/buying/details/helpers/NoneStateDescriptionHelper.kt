/*
 * Turns the current order state into at most one buyer-facing description entry and appends it to
 * a list the caller owns. proccess reads the state from orderProductInfoUI, and the id, approve
 * deadline and action flags from order. It then picks one state model, or a Canceled entry whose
 * text is resolved from a string resource. A state without a branch, or a missing state, adds
 * nothing. The list is never cleared here, so repeated calls on the same list keep adding entries.
 */
package com.tellevik.orders.buying.details.helpers

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.moment.Moment
import com.example.orderapi.models.Order
import com.tellevik.orders.R
import com.tellevik.orders.buying.details.models.states.none.CustomerApproved
import com.tellevik.orders.buying.details.models.states.none.CustomerPaid
import com.tellevik.orders.buying.details.models.states.none.CustomerReceived
import com.tellevik.orders.global.StateDescriptionBlockHelper
import com.tellevik.orders.global.models.OrderProductInfoUI
import com.tellevik.orders.global.models.OrderState
import org.koin.core.KoinComponent
import org.koin.core.inject
import com.example.orderapi.models.OrderState as OrderStateUI

class NoneStateDescriptionHelper(
    override val order: Order,
    val ttn: String,
    private val orderProductInfoUI: OrderProductInfoUI
) : StateDescriptionBlockHelper(), KoinComponent {

    /**
     * Only this class could set it and no code here does, so it stays false and the helper
     * describes the buyer's side.
     */
    override var forSeller: Boolean = false
        private set
    override val context: ContextProxy by inject()

    override fun proccess(list: MutableList<Any>) {
        val id = order.id
        val approveDeadline = order.approveDeadline
        val actionFlags = order.actionFlags

        fun add(state: OrderState) {
            list.add(state)
        }

        // A null from get(), or a null inner state, matches no branch and falls to else, which
        // leaves the list unchanged.
        when (orderProductInfoUI.state.get()?.state) {
            // Expired approval and cancellation by the seller share the same message, which
            // differs from the one for the buyer's own cancellation.
            OrderStateUI.APPROVING_EXPIRED, OrderStateUI.CANCELLED_BY_SELLER -> {
                add(Canceled(get(R.string.order_none_customer_canceled)))
            }
            OrderStateUI.CANCELLED_BY_BUYER -> {
                add(Canceled(get(R.string.order_none_canceled_self)))
            }
            OrderStateUI.APPROVED -> {
                add(CustomerApproved(actionFlags, id))
            }
            OrderStateUI.PAID -> {
                add(
                    CustomerPaid(
                        actionFlags,
                        id,
                        Moment(approveDeadline).toDayMonth
                    )
                )
            }
            OrderStateUI.RECEIVED -> {
                add(CustomerReceived(actionFlags, id))
            }
            else -> Unit
        }
    }
}
