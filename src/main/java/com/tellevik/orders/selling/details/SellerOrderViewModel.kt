/*
 * Seller-side order detail view model: it loads seller order info, can open order onboarding after
 * new info arrives, and sends support requests to the customer feedback screen through the router.
 * Loaded info reaches onNewOrderInfo, which runs the base handler before its own state check.
 */
package com.tellevik.orders.selling.details

import com.example.chat.data.wrapper.IBesidaWrapper
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.example.global.feedback.CustomerFeedbackOpener
import com.example.orderapi.models.OrderInfo
import com.example.orderapi.models.OrderState
import com.example.result.Result
import com.tellevik.orders.global.BaseOrderViewModel
import com.tellevik.orders.global.models.OrderInfoUI
import com.tellevik.orders.onboarding.logic.OpenOrderOnBoardingUseCase
import com.tellevik.orders.selling.details.handlers.WriteToSupportHandler

import org.koin.core.get
import org.koin.core.inject

class SellerOrderViewModel(
    orderId: Int,
    router: IziRouter,
    private val isPromBindingEnabled: () -> Boolean,
    private val dialogOpener: DialogOpener
) : BaseOrderViewModel(orderId, router, dialogOpener),
    WriteToSupportHandler {

    private val feedbackOpener: CustomerFeedbackOpener by inject()

    private val besidaWrapper: IBesidaWrapper by inject()

    override val forSeller = true

    /**
     * A chat counts as openable only when the wrapper returns a non-null result for this id.
     */
    override fun canOpenChat(id: Int) =
        besidaWrapper.haveChatWith(id, true) != null

    /**
     * The prom-binding flag is read again on each load, so a change applies from the next fetch.
     */
    override suspend fun getOrderInfo(): Result<OrderInfo> =
        ordersDataRepository.getSellerOrderInfo(orderId, isPromBindingEnabled())

    override fun onNewOrderInfo(orderInfoUI: OrderInfoUI) {
        super.onNewOrderInfo(orderInfoUI)
        val order = orderInfoUI.orderInfo.order
        // Orders still NEW, or cancelled with no payment, get no onboarding; for any other state
        // the approve argument is true only if the order can be approved and its delivery option
        // passes canGoToConfirmationPage.
        if (order.state != OrderState.NEW && !order.state.isCanceledWithNoPayment) {
            get<OpenOrderOnBoardingUseCase>().invoke(
                dialogOpener,
                order.paymentOption,
                order.actionFlags.canBeApproved && canGoToConfirmationPage(order.deliveryOption),
                true,
                orderInfoUI.orderProductInfoUI.commissionVisible,
                orderId,
                order.deliveryOption
            )
        }
    }

    override fun write(orderId: Int) {
        router.navigateTo(feedbackOpener.openForOrder(orderId))
    }
}
