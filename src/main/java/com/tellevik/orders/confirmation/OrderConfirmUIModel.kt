/*
 * Holds the four parts of the confirmation page and flattens them into one row list.
 */
package com.tellevik.orders.confirmation

import com.tellevik.orders.confirmation.models.OrderConfirmation
import com.tellevik.orders.confirmation.models.OrderDeliveryInfo
import com.tellevik.orders.confirmation.models.OrderProduct
import com.tellevik.orders.global.models.OrderBonusInfo

/**
 * The order confirmation page: the product and its buyer, the seller's sending details, and the
 * money block with the approve button; above them the bonus banner when the order brings bonuses.
 */
class OrderConfirmUIModel(
    val orderProduct: OrderProduct,
    val orderDeliveryInfo: OrderDeliveryInfo,
    val orderConfirmation: OrderConfirmation,
    val showBonusInfo: Boolean
) {
    /**
     * Rebuilt on each read, with a new OrderBonusInfo each time; listOfNotNull drops the banner
     * when showBonusInfo is false, leaving three rows.
     */
    val list: List<Any>
        get() = listOfNotNull(
            if (showBonusInfo) OrderBonusInfo() else null,
            orderProduct,
            orderDeliveryInfo,
            orderConfirmation
        )
}
