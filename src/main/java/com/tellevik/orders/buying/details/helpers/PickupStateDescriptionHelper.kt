/*
 * Describes the buyer-side state of a pickup order by appending one entry to the caller's list.
 * The paid and approved states get a two-line TwoStep text, and its first line carries a formatted
 * deadline. Every other state is handed to a SafePaymentStateDescriptionHelper built from the same
 * order, ttn and orderProductInfoUI. Both helpers therefore read the same state and write into the
 * same list, and each call appends at most one entry.
 */
package com.tellevik.orders.buying.details.helpers

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.moment.Moment
import com.example.orderapi.models.Order
import com.tellevik.orders.R
import com.tellevik.orders.global.StateDescriptionBlockHelper
import com.tellevik.orders.global.models.OrderProductInfoUI
import org.koin.core.KoinComponent
import org.koin.core.inject
import com.example.orderapi.models.OrderState as OrderStateUI

class PickupStateDescriptionHelper(
    override val order: Order,
    val ttn: String,
    private val orderProductInfoUI: OrderProductInfoUI
) : StateDescriptionBlockHelper(), KoinComponent {

    override var forSeller: Boolean = false
        private set
    override val context: ContextProxy by inject()
    /**
     * Built only on the first call that reaches the fallback, so calls for paid and approved never
     * construct it. After that, the same instance is reused for later calls.
     */
    private val safePaymentStateDescriptionHelper: SafePaymentStateDescriptionHelper by lazy {
        SafePaymentStateDescriptionHelper(
            order,
            ttn,
            orderProductInfoUI
        )
    }

    override fun proccess(list: MutableList<Any>) {
        val sendingDeadline = order.sendingDeadline
        val approveDeadline = order.approveDeadline

        fun dayMonth(l: Long) = Moment(l).toDayMonth

        when (orderProductInfoUI.state.get()?.state) {
            // Paid puts the formatted approveDeadline into the first line, and approved uses
            // sendingDeadline. The second line of each takes no argument.
            OrderStateUI.PAID -> {
                list.add(
                    TwoStep(
                        get(
                            R.string.order_pickup_customer_paid,
                            dayMonth(approveDeadline)
                        ),
                        get(R.string.order_pickup_customer_paid_2)
                    )
                )
            }
            OrderStateUI.APPROVED -> {
                list.add(
                    TwoStep(
                        get(
                            R.string.order_pickup_customer_approved,
                            dayMonth(sendingDeadline)
                        ),
                        get(R.string.order_pickup_customer_approved_2)
                    )
                )
            }
            else -> {
                // All other states are described the same way as for safe payment
                safePaymentStateDescriptionHelper.proccess(list)
            }
        }
    }
}
