/*
 * Backs the order-created thank-you screen. On creation it sends a ThankUPage analytics event. It
 * then launches a coroutine that either signals a rating request or, when free delivery was
 * expected but the delivery price is not free, shows a dialog instead. The fragment observes
 * showRatingRequest, and goToOrder leaves the screen for the buyer's order view.
 */
package com.lanrivel.izi.checkout.ordercreated.presentation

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
import org.koin.core.get
import org.koin.core.inject

class OrderCreatedViewModel(
    router: IziRouter,
    iziPayClient: IziPayClient,
    val data: OrderThankUPageData,
) : BaseThankUViewModel(
    router = router,
    iziPayClient = iziPayClient,
    productId = data.productId,
    orderId = data.orderId,
) {

    private val orderScreenProvider by inject<OrderScreenProvider>()

    /**
     * One-shot signal, always emitted with true. It fires on every path except a non-free price
     * when free delivery was expected.
     */
    val showRatingRequest = SingleLiveEvent<Boolean>()

    init {
        get<AnalyticsEventReceiver>().send(
            ThankUPage(
                productId = data.productId,
                orderId = data.orderId,
            )
        )

        // Decision table: free delivery not expected leads to rating; a free price or a failed
        // request leads to rating; a non-free price leads only to the dialog.
        launch {
            if (!data.shouldHaveFreeDelivery) {
                showRatingRequest(true)
                return@launch
            }
            // orderId here is the base-class value taken from data.orderId.
            iziPayClient.getOrderDeliveryPrice(orderId)
                .ifSuccess {
                    if (!LocalizedFree().isFree(it)) {
                        router.showDialog(FreeDeliveryNotAppliedDialogScreen(it))
                    } else {
                        showRatingRequest(true)
                    }
                }
                .ifError {
                    showRatingRequest(true)
                }
        }
    }

    override fun goToOrder() {
        router.replaceScreenOrExit(orderScreenProvider.getForBuyer(orderId))
    }
}
