/*
 * Picks one buyer-side state description helper for an order and lets it append its entry to the
 * given list. The delivery option is checked before the payment option, so a delivery option of 3
 * or 0 wins over any payment setting. Each delegate gets the same order, ttn and product info, and
 * orderUser is used only for this routing.
 */
package com.tellevik.orders.buying.details.helpers

import com.lanrivel.contextproxyapi.ContextProxy
import com.example.orderapi.models.Order
import com.tellevik.orders.global.StateDescriptionBlockHelper
import com.tellevik.orders.global.models.OrderProductInfoUI
import com.tellevik.orders.global.models.OrderUser
import org.koin.core.KoinComponent
import org.koin.core.inject

class BuyerStateDescriptionHelper(
        val orderProductInfoUI: OrderProductInfoUI,
        val orderUser: OrderUser,
        override val order: Order,
        val ttn: String
): StateDescriptionBlockHelper(), KoinComponent {

    override val forSeller: Boolean
        get() = false

    override val context: ContextProxy by inject()

    override fun proccess(list: MutableList<Any>) {
        val paymentOption = orderProductInfoUI.paymentInfo.paymentOption
        when {
            // When no branch matches, the list is left unchanged.
            orderUser.deliverOption == 3 -> { NoneStateDescriptionHelper(order, ttn, orderProductInfoUI).proccess(list) }
            orderUser.deliverOption == 0 -> { PickupStateDescriptionHelper(order, ttn, orderProductInfoUI).proccess(list) }
            paymentOption == 1 -> { SafePaymentStateDescriptionHelper(order, ttn, orderProductInfoUI).proccess(list) }
            paymentOption == 2 -> { CodWithPrepaymentStateDescriptionHelper(order, ttn, orderProductInfoUI).proccess(list) }
            paymentOption == 3 -> { CodStateDescriptionHelper(order, ttn, orderProductInfoUI).proccess(list) }
        }
    }
}
