/*
 * Drives the payment success screen. On creation it sends a thank-you-page analytics event, then
 * either asks the fragment for a rating prompt or shows a free-delivery-not-applied dialog. It
 * also opens the buyer's order screen for the order id held by the base class.
 */
package com.lanrivel.izi.checkout.success

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.izi.analytics.AnalyticsEventReceiver
import com.lanrivel.izi.analytics.ThankUPage
import com.lanrivel.izi.checkout.freedelivery.FreeDeliveryNotAppliedDialogScreen
import com.lanrivel.izi.checkout.ordercreated.data.OrderThankUPageData
import com.lanrivel.izi.checkout.thanku.BaseThankUViewModel
import com.example.core_navigation.cicerone.IziRouter
import com.lanrivel.productdbapi.LocalizedFree
import com.example.izipay.IziPayClient
import com.example.result.ifError
import com.example.result.ifSuccess
import com.tellevik.OrderScreenProvider
import kotlinx.coroutines.launch

internal class PaymentSuccessViewModel(
    router: IziRouter,
    iziPayClient: IziPayClient,
    data: OrderThankUPageData
) : BaseThankUViewModel(
    router,
    iziPayClient,
    data.productId,
    data.orderId
) {
    /**
     * Resolved from the Koin root scope only on first use, in goToOrder.
     */
    private val orderScreenProvider: OrderScreenProvider by lazy {
        getKoin().rootScope.get()
    }
    val showRatingRequest = SingleLiveEvent<Boolean>()

    init {

        getKoin().rootScope.get<AnalyticsEventReceiver>().send(
            ThankUPage(
                data.productId,
                data.orderId,
            )
        )

        launch {
            // Only orders expected to get free delivery check the price. A price that is not free
            // shows the dialog and sends no rating request. A free price or a failed request still
            // sends the rating request.
            if (!data.shouldHaveFreeDelivery) {
                showRatingRequest.invoke(true)
            } else {
                iziPayClient.getOrderDeliveryPrice(orderId)
                    .ifSuccess {
                        if (!LocalizedFree().isFree(it)) {
                            router.showDialog(FreeDeliveryNotAppliedDialogScreen(data = it))
                        } else {
                            showRatingRequest.invoke(true)
                        }
                    }.ifError {
                        showRatingRequest.invoke(true)
                    }
            }
        }
    }

    override fun goToOrder() {
        router.replaceScreenOrExit(
            screen = orderScreenProvider.getForBuyer(orderId)
        )
    }

}
