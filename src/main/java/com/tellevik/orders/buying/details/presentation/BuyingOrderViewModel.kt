/*
 * Supplies the buyer's answers to the hooks of the shared order view model: the order is fetched
 * with the buyer's request to the repository, using the id the base class holds, and forSeller is
 * false.
 */
package com.tellevik.orders.buying.details.presentation

import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.example.orderapi.models.OrderInfo
import com.example.result.Result
import com.tellevik.orders.global.BaseOrderViewModel

/**
 * Buyer-side order details. A buyer can always write to the seller: a chat room is made on the
 * first message if there is none yet.
 */
class BuyingOrderViewModel(
    orderId: Int,
    router: IziRouter,
    dialogOpener: DialogOpener
) : BaseOrderViewModel(orderId, router, dialogOpener) {

    override val forSeller = false

    override fun canOpenChat(id: Int) = true

    override suspend fun getOrderInfo(): Result<OrderInfo> = ordersDataRepository.getBuyerOrderInfo(orderId)
}
