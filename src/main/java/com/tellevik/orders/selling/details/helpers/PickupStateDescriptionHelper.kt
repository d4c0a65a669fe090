/*
 * Builds the seller-side description of a pickup order for the order details list. For PAID and
 * APPROVED it appends one TwoStep entry whose text includes a deadline, and the second line of the
 * APPROVED entry ends in bold. Every other state, including a null one, is handed to a lazily
 * built SafePaymentStateDescriptionHelper that shares the same order, ttn and UI info.
 */
package com.tellevik.orders.selling.details.helpers

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.moment.Moment
import com.example.orderapi.models.Order
import com.example.orderapi.models.OrderState
import com.tellevik.orders.R
import com.tellevik.orders.global.StateDescriptionBlockHelper
import com.tellevik.orders.global.models.OrderProductInfoUI
import org.koin.core.KoinComponent
import org.koin.core.inject

class PickupStateDescriptionHelper(
    override val order: Order,
    val ttn: String,
    private val orderProductInfoUI: OrderProductInfoUI
) : StateDescriptionBlockHelper(), KoinComponent {
    override val context: ContextProxy by inject()
    override val forSeller: Boolean = true


    /**
     * Created only on first use, so PAID and APPROVED orders never construct it.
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
        // This switch reads the state held in the UI info, not order.state, while the delegate
        // below switches on order.state, so the two sources can disagree.
        val state = orderProductInfoUI.state.get()

        when (state?.state) {
            OrderState.PAID -> list.add(
                TwoStep(
                    get(R.string.order_pickup_seller_paid, dayMonth(approveDeadline)),
                    get(R.string.order_pickup_seller_paid_2)
                )
            )
            OrderState.APPROVED -> list.add(
                TwoStep(
                    get(
                        R.string.order_pickup_seller_approved,
                        dayMonth(sendingDeadline)
                    ),
                    SpannableStringBuilder().apply {
                        val firstPart = context.getString(R.string.order_pickup_seller_approved_2)
                        val secondPart =
                            context.getString(R.string.order_pickup_seller_approved_2_bold)

                        append(firstPart)
                        append(" ")
                        val span = StyleSpan(Typeface.BOLD)
                        // The offset is taken after the space, so only secondPart is bold: a
                        // 10-character firstPart gives from = 11.
                        val from = length
                        append(secondPart)
                        // With INCLUSIVE_EXCLUSIVE, text later inserted at the span start becomes
                        // bold, but text appended at the end does not.
                        setSpan(span, from, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                )
            )
            else -> safePaymentStateDescriptionHelper.proccess(list)
        }
    }

    private fun dayMonth(deadline: Long) = Moment(deadline).toDayMonth
}
