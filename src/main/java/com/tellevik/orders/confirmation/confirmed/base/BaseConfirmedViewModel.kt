/*
 * Supplies the seller-side behaviour for the order thank-you screen. Confirmation data comes from
 * iziPayClient, and a flag is added to it saying whether a chat with userId exists. goToOrder
 * replaces the current screen with the seller's order screen. Chat checks and navigation both go
 * through besidaWrapper.haveChatWith.
 */
package com.tellevik.orders.confirmation.confirmed.base

import com.lanrivel.izi.checkout.thanku.BaseThankUViewModel
import com.example.chat.data.wrapper.IBesidaWrapper
import com.example.chat.dialog.DialogScreen
import com.example.chat.dialog.models.DialogScreenData
import com.example.core_navigation.cicerone.IziRouter
import com.example.izipay.IziPayClient
import com.example.izipay.models.ThankUPageData
import com.example.result.Result
import com.example.result.getOrNull
import com.example.result.suspendMap
import com.tellevik.OrderScreenProvider
import org.koin.core.inject

/**
 * The constructor's userId is kept only for the canSendMessage check; onChatClicked uses its own
 * parameter instead.
 */
abstract class BaseConfirmedViewModel(
    router: IziRouter,
    iziPayClient: IziPayClient,
    productId: Int,
    orderId: Int,
    private val userId: Int
): BaseThankUViewModel(
    router,
    iziPayClient,
    productId,
    orderId,
) {

    private val orderScreenProvider by inject<OrderScreenProvider>()
    private val besidaWrapper by inject<IBesidaWrapper>()

    override fun goToOrder() {
        router.replaceScreenOrExit(orderScreenProvider.getForSeller(orderId = orderId))
    }

    /**
     * The Result is turned into a nullable value here, so callers get null rather than an error.
     */
    override suspend fun loadUserInfo(): ThankUPageData? = getDataResult().getOrNull()

    override fun onChatClicked(userId: Int) {
        // A null dialog tag returns early, so the click does nothing when there is no chat.
        val dialogTag = besidaWrapper.haveChatWith(userId, true) ?: return
        router.navigateTo(DialogScreen(
            DialogScreenData(
                ident = dialogTag
            )
        ))
    }

    suspend fun getDataResult(): Result<ThankUPageData> = iziPayClient.getOrderConfirmedData(productId, orderId)
        .suspendMap {
            // Messaging is only possible when a chat with the user already exists
            it.canSendMessage = besidaWrapper.haveChatWith(userId, true).isNullOrBlank().not()
            // The same data object is returned after it is changed, keeping every other field as
            // the client returned it.
            it
        }
}
