/*
 * Turns an order into one seller status item for the details list, chosen first by whether the
 * order has been credited and otherwise by its state. A credited order yields a SellerCredited
 * item whatever its state. Otherwise each listed state maps either to a Seller model carrying the
 * action flags and order id, or to a Canceled entry whose text may include a deadline rendered as
 * day and month. States not listed add nothing.
 */
package com.tellevik.orders.selling.details.helpers

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.moment.Moment
import com.example.orderapi.models.Order
import com.example.orderapi.models.OrderState
import com.tellevik.orders.R
import com.tellevik.orders.global.StateDescriptionBlockHelper
import com.tellevik.orders.global.models.OrderProductInfoUI
import com.tellevik.orders.selling.details.models.states.justin.SellerApproved
import com.tellevik.orders.selling.details.models.states.justin.SellerCredited
import com.tellevik.orders.selling.details.models.states.justin.SellerDelivered
import com.tellevik.orders.selling.details.models.states.justin.SellerNew
import com.tellevik.orders.selling.details.models.states.justin.SellerPaid
import com.tellevik.orders.selling.details.models.states.justin.SellerReceived
import com.tellevik.orders.selling.details.models.states.justin.SellerSent
import org.koin.core.KoinComponent
import org.koin.core.inject

class SafePaymentStateDescriptionHelper(
    override val order: Order,
    val ttn: String,
    private val orderProductInfoUI: OrderProductInfoUI
) : StateDescriptionBlockHelper(), KoinComponent {
    override val context: ContextProxy by inject()
    override val forSeller: Boolean = true

    /**
     * Only appends to list, at most one item per call, and never reads or removes what is already
     * there.
     */
    override fun proccess(list: MutableList<Any>) {
        val orderId = order.id
        val sendingDeadline = order.sendingDeadline
        val approveDeadline = order.approveDeadline
        val orderActionFlags = order.actionFlags


        // The credited check comes first, so a credited order is shown as credited even when its
        // state is, say, CANCELLED_BY_BUYER.
        if (order.creditedAt != null) {
            // Uses incomeLocal as the credited amount and passes the raw creditedAt value as the
            // date, unformatted unlike the deadlines below.
            val sellerCredited = SellerCredited(
                orderId = orderId,
                creditedValue = order.incomeLocal,
                date = order.creditedAt ?: "",
                textId = -1,
                flags = orderActionFlags
            )
            list.add(sellerCredited)
        } else {
            when (order.state) {
                OrderState.NEW -> list.add(
                    SellerNew(
                        stateUI = orderActionFlags,
                        orderId = orderId
                    )
                )
                OrderState.PAID -> list.add(
                    SellerPaid(
                        stateUI = orderActionFlags,
                        orderId = orderId,
                        finalDate = dayMonth(approveDeadline)
                    )
                )
                // Only the APPROVED model receives ttn. The date shown follows the step: PAID uses
                // approveDeadline and APPROVED uses sendingDeadline.
                OrderState.APPROVED -> list.add(
                    SellerApproved(
                        stateUI = orderActionFlags,
                        orderId = orderId,
                        finalDate = dayMonth(sendingDeadline),
                        ttn = ttn
                    )
                )
                OrderState.SENT -> list.add(
                    SellerSent(
                        stateUI = orderActionFlags,
                        orderId = orderId
                    )
                )
                OrderState.DELIVERED -> list.add(
                    SellerDelivered(
                        stateUI = orderActionFlags,
                        orderId = orderId
                    )
                )
                // Every '-' is removed from the commission, so "-25.50" is shown as "25.50"; total
                // comes straight from the product's fullPrice.
                OrderState.RECEIVED -> list.add(
                    SellerReceived(
                        total = orderProductInfoUI.productMainInfo.fullPrice,
                        commission = orderProductInfoUI.paymentInfo.commissionLocal.replace(
                            "-",
                            ""
                        ),
                        stateUI = orderActionFlags,
                        orderId = orderId
                    )
                )
                // Expiry texts embed the deadline that was missed: sendingDeadline here, and
                // approveDeadline for APPROVING_EXPIRED.
                OrderState.SENDING_EXPIRED -> list.add(
                    Canceled(
                        get(
                            R.string.order_justin_seller_sending_expired,
                            dayMonth(sendingDeadline)
                        )
                    )
                )
                // A buyer-declined receipt and a buyer cancellation share one text.
                OrderState.RECEIVING_DECLINED, OrderState.CANCELLED_BY_BUYER -> {
                    list.add(
                        Canceled(get(R.string.order_justin_seller_canceled_by_buyer))
                    )
                }
                OrderState.APPROVING_EXPIRED -> list.add(
                    Canceled(
                        get(
                            R.string.order_justin_seller_approving_expired,
                            dayMonth(approveDeadline)
                        )
                    )
                )
                OrderState.CANCELLED_BY_SELLER ->
                    list.add(Canceled(get(R.string.order_justin_seller_canceled_by_seller)))
                // Unlike the other expiry cases, this text takes no date argument.
                OrderState.RECEIVING_EXPIRED -> list.add(
                    Canceled(get(R.string.order_justin_seller_receiving_expired))
                )
                else -> {
                }
            }

        }
    }


    /**
     * Formats a deadline Long for display through Moment.toDayMonth, and is used for every date
     * except creditedAt.
     */
    private fun dayMonth(date: Long) = Moment(date).toDayMonth
}
