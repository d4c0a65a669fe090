/*
 * Maps the current order state to one buyer-facing description and appends it to a list the caller
 * owns. Progress states become the models from the justin package, plus CustomerNew from the np
 * package. These are built from the order's action flags and id, and for paid and approved also
 * from a formatted deadline. End states become Canceled entries whose text is resolved from string
 * resources, two of them with a date argument. PickupStateDescriptionHelper delegates every state
 * except paid and approved to this class, so a change here reaches both flows.
 */
package com.tellevik.orders.buying.details.helpers

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.moment.Moment
import com.example.orderapi.models.Order
import com.tellevik.orders.R
import com.tellevik.orders.buying.details.models.states.justin.CustomerApproved
import com.tellevik.orders.buying.details.models.states.justin.CustomerDelivered
import com.tellevik.orders.buying.details.models.states.justin.CustomerPaid
import com.tellevik.orders.buying.details.models.states.justin.CustomerReceived
import com.tellevik.orders.buying.details.models.states.justin.CustomerSent
import com.tellevik.orders.buying.details.models.states.np.CustomerNew
import com.tellevik.orders.global.StateDescriptionBlockHelper
import com.tellevik.orders.global.models.OrderProductInfoUI
import com.tellevik.orders.global.models.OrderState
import org.koin.core.KoinComponent
import org.koin.core.inject
import com.example.orderapi.models.OrderState as OrderStateUI

class SafePaymentStateDescriptionHelper(
    override val order: Order,
    val ttn: String,
    private val orderProductInfoUI: OrderProductInfoUI
) : StateDescriptionBlockHelper(), KoinComponent {

    /**
     * No code in this class sets it, so it stays false.
     */
    override var forSeller: Boolean = false
        private set
    override val context: ContextProxy by inject()

    override fun proccess(list: MutableList<Any>) {
        val id = order.id
        val sendingDeadline = order.sendingDeadline
        val approveDeadline = order.approveDeadline
        val actionFlags = order.actionFlags

        fun add(state: OrderState): Boolean {
            return list.add(state)
        }

        // Converts a deadline value into the day-month text shown in the descriptions, using
        // Moment.
        fun dayMonth(l: Long) = Moment(l).toDayMonth

        // If the state holder yields null, nothing matches and the list stays unchanged.
        when (orderProductInfoUI.state.get()?.state) {
            OrderStateUI.NEW -> {
                add(CustomerNew(actionFlags, id))
            }
            // Each deadline goes with its stage. Paid and approving-expired use approveDeadline,
            // while approved and sending-expired use sendingDeadline.
            OrderStateUI.PAID -> {
                add(CustomerPaid(actionFlags, id, dayMonth(approveDeadline)))
            }
            OrderStateUI.APPROVED -> {
                add(CustomerApproved(actionFlags, id, dayMonth(sendingDeadline)))
            }
            OrderStateUI.SENT -> {
                add(CustomerSent(actionFlags, id))
            }
            OrderStateUI.DELIVERED -> {
                add(CustomerDelivered(actionFlags, id))
            }
            OrderStateUI.RECEIVED -> {
                add(CustomerReceived(actionFlags, id))
            }
            OrderStateUI.SENDING_EXPIRED -> {
                add(
                    Canceled(
                        get(
                            R.string.order_justin_customer_sending_expired,
                            dayMonth(sendingDeadline)
                        )
                    )
                )
            }
            // A declined receipt and a cancellation by the buyer produce the same message.
            OrderStateUI.RECEIVING_DECLINED, OrderStateUI.CANCELLED_BY_BUYER -> {
                add(Canceled(get(R.string.order_justin_customer_canceled_by_buyer)))
            }
            // The receiving-expired and seller-cancellation texts take no date argument.
            OrderStateUI.RECEIVING_EXPIRED -> {
                add(Canceled(get(R.string.order_justin_customer_receiving_expired)))
            }
            OrderStateUI.CANCELLED_BY_SELLER -> {
                add(Canceled(get(R.string.order_justin_customer_canceled_by_seller)))
            }
            OrderStateUI.APPROVING_EXPIRED -> {
                add(
                    Canceled(
                        get(
                            R.string.order_justin_customer_approving_expired,
                            dayMonth(approveDeadline)
                        )
                    )
                )
            }
            else -> Unit
        }
    }
}
