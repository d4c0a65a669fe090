/*
 * Both calls share report: on success it sends FinishCheckout and passes the url to
 * openConfirmation, on failure the error's message to showError.
 */
package com.lanrivel.izi.checkout.logic

import com.example.izipay.IziPayClient
import com.example.izipay.models.Card
import com.example.izipay.models.CardFullInfo
import com.example.izipay.models.CheckoutInfo
import com.example.result.Result
import com.example.result.ifError
import com.example.result.ifSuccess
import com.lanrivel.izi.analytics.AnalyticsEventReceiver
import com.lanrivel.izi.analytics.FinishCheckout

/**
 * Pays for an order with a new card (its full data) or a saved card, and hands the bank's
 * confirmation page, or the error, to the flow.
 */
class PayOrderUseCase(
    private val iziPayClient: IziPayClient,
    private val flow: PayOrderFlow,
    private val analyticsEventReceiver: AnalyticsEventReceiver,
) {
    suspend operator fun invoke(orderId: Int, checkoutInitInfo: CheckoutInfo, card: CardFullInfo) {
        // A new card's result carries the url in confiramationUrl.
        iziPayClient.firstPayment(orderId, card).report(orderId, checkoutInitInfo) { it.confiramationUrl }
    }

    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(orderId: Int, checkoutInitInfo: CheckoutInfo, card: Card, paymentOption: Int) {
        // A saved card's result is the url itself.
        iziPayClient.orderPayment(orderId, card).report(orderId, checkoutInitInfo) { it }
    }

    private inline fun <T> Result<T>.report(orderId: Int, checkoutInitInfo: CheckoutInfo, url: (T) -> String) {
        ifSuccess {
            // The event goes out before the confirmation, so it is sent even if the buyer never
            // confirms.
            analyticsEventReceiver.send(FinishCheckout(checkoutInitInfo.productId, orderId))
            flow.openConfirmation(url(it))
        }.ifError {
            // A null message is passed on as an empty string.
            flow.showError(it.message.orEmpty())
        }
    }
}
