/*
 * Chooses which seller description helper fills the list for an order. The checks run in a fixed
 * order and the first match wins: a bonus transaction of type 2, then delivery option 3, then
 * delivery option 0, then payment options 1, 2 and 3. If none matches, nothing is added. Each
 * branch builds a fresh helper and calls its proccess with the same list.
 */
package com.tellevik.orders.selling.details.helpers

import com.lanrivel.contextproxyapi.ContextProxy
import com.example.global.helpers.getQuantityResId
import com.example.orderapi.models.BonusInfo
import com.example.orderapi.models.Order
import com.tellevik.orders.R
import com.tellevik.orders.global.StateDescriptionBlockHelper
import com.tellevik.orders.global.models.OrderProductInfoUI
import com.tellevik.orders.global.models.OrderUser
import com.tellevik.orders.selling.details.models.SellerBonuses
import org.koin.core.KoinComponent
import org.koin.core.inject

class SellerStateDescriptionHelper(
    private val orderProductInfoUI: OrderProductInfoUI,
    private val orderUser: OrderUser,
    private val ttn: String,
    override val order: Order
) : StateDescriptionBlockHelper(), KoinComponent {
    override val context: ContextProxy by inject()
    override val forSeller: Boolean = true

    override fun proccess(list: MutableList<Any>) {
        val paymentOption = orderProductInfoUI.paymentInfo.paymentOption
        val bonusInfo = order.bonusInfo
        val bonusTransaction = bonusInfo.transaction

        // The bonus check comes first, so a type-2 bonus order with delivery option 0 still gets
        // only the bonus entry.
        if (bonusTransaction != null && bonusTransaction.type == 2) {
            addSellerBonus(list, bonusInfo)
        } else if (orderUser.deliverOption == 3) {
            NoneStateDescriptionHelper(order, ttn).proccess(list)
        } else if (orderUser.deliverOption == 0) {
            PickupStateDescriptionHelper(
                order,
                ttn,
                orderProductInfoUI
            ).proccess(list)
        } else if (paymentOption == 1) {
            SafePaymentStateDescriptionHelper(
                order,
                ttn,
                orderProductInfoUI
            ).proccess(list)
        } else if (paymentOption == 2) {
            CodWithPrepaymentStateDescriptionHelper(order, ttn).proccess(list)
        } else if (paymentOption == 3) {
            CodStateDescriptionHelper(order, ttn).proccess(list)
        }
    }

    private fun addSellerBonus(list: MutableList<Any>, bonusInfo: BonusInfo) {
        // A missing value, or one that is not a whole number such as "12.5", ends the method
        // without adding anything.
        val stringBonus = bonusInfo.transaction?.value ?: return
        val intBonus = stringBonus.toIntOrNull() ?: return
        val bonusDescription =
            context.getString(
                R.string.bonuses_one.getQuantityResId(
                    R.string.bonuses_few,
                    R.string.bonuses_many,
                    intBonus
                )
            )

        // The shown text keeps the original string, so a value of "007" stays "007", while
        // intBonus 7 only picks the wording resource.
        list.add(
            SellerBonuses(
                stateUI = actionFlags,
                orderId = orderId,
                value = "$stringBonus $bonusDescription"
            )
        )
    }
}
