/*
 * Drives paying an existing order with a saved card. On creation it fetches the order's delivery
 * price and sends a payment-page analytics event. `pay` hands the selected card to
 * `PayOrderUseCase`, which holds this view model as its `PayOrderFlow`. The `showError` and
 * `openConfirmation` overrides then either emit a verification URL or query the payment status,
 * and the status result routes to a success or failure screen. `loading` is set true around both
 * `pay` and `checkPaymentStatus`.
 */
package com.lanrivel.izi.checkout.firstpaymentcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.analytics.CheckoutPaymentPageEvo
import com.lanrivel.izi.checkout.firstpayment.PaymentScreen
import com.lanrivel.izi.checkout.logic.PayOrderFlow
import com.lanrivel.izi.checkout.logic.PayOrderUseCase
import com.lanrivel.izi.checkout.ordercreated.data.OrderThankUPageData
import com.lanrivel.izi.checkout.success.PaymentSuccessScreen
import com.example.core_navigation.cicerone.IziRouter
import com.example.izipay.IziPayClient
import com.example.izipay.models.Card
import com.example.izipay.models.TransactionStatus
import com.example.result.ifError
import com.example.result.ifSuccess
import com.tellevik.PaymentFailedScreen
import com.tellevik.cards.models.CardUIModel
import com.tellevik.general.models.Pricing
import kotlinx.coroutines.launch

class PaymentWithCardsViewModel(
    private val router: IziRouter,
    private val iziPayClient: IziPayClient,
    private val data: PaymentWithCardsData,
) : BaseViewModel(),
    PayOrderFlow {

    /**
     * The use case receives this instance as its flow, so its callbacks land in the overrides at
     * the bottom.
     */
    private val payOrderUseCase =
        PayOrderUseCase(
            iziPayClient,
            this,
            analyticsEventReceiver
        )

    /**
     * Carries the verification URL that `openConfirmation` receives when it is not blank.
     */
    val showPaymentVerification = SingleLiveEvent<String>()
    private val _deliveryPrice = MutableLiveData<Pricing>()
    val deliveryPrice: LiveData<Pricing> = _deliveryPrice
    /**
     * Starts as false, so observers see a not-loading state before any payment call.
     */
    private val _loading = MutableLiveData<Boolean>().apply { postValue(false) }
    val loading: LiveData<Boolean> = _loading

    // Free delivery applies only to delivery option 2
    val shouldHaveFreeDelivery =
        data.checkoutInitInfo.shouldBeFreeDelivery && data.deliveryOption == 2

    init {
        // On failure nothing is posted, so `deliveryPrice` stays without a value.
        launch {
            iziPayClient.getOrderDeliveryPrice(data.orderId)
                .ifSuccess { _deliveryPrice.postValue(Pricing(price = it)) }
        }

        analyticsEventReceiver.send(
            CheckoutPaymentPageEvo(
                data.checkoutInitInfo.productId,
                data.orderId
            )
        )
    }

    fun exit() {
        router.exit()
    }

    /**
     * Mutates the given items in place, and no LiveData is emitted; items whose card is null
     * always end up unselected.
     */
    fun setCard(selected: Card, cards: List<CardUIModel>) {
        cards.forEach { item ->
            item.selected = item.card?.id == selected.id
        }
    }

    /**
     * Replaces the current screen with `PaymentScreen`, passing an empty card list and an empty
     * string while keeping the order, payment and delivery options.
     */
    fun payWithAnotherCard() {
        router.replaceScreen(
            PaymentScreen(
                data.checkoutInitInfo,
                data.orderId,
                emptyList(),
                "",
                data.fromCheckout,
                paymentOption = data.paymentOption,
                deliveryOption = data.deliveryOption,
            )
        )
    }

    fun pay(cards: List<CardUIModel>) {
        launch {
            _loading.postValue(true)
            payOrderUseCase(
                orderId = data.orderId,
                checkoutInitInfo = data.checkoutInitInfo,
                card = cards.firstOrNull { card -> card.selected }?.card ?: run {
                    _loading.postValue(false)
                    return@launch
                },
                paymentOption = data.paymentOption,
            )
            _loading.postValue(false)
        }
    }

    fun checkPaymentStatus() {
        launch {
            _loading.postValue(true)
            iziPayClient.getOrderPaymentStatus(
                data.orderId
            ).ifSuccess {
                // Only "success" and "failed" navigate; any other status string just clears
                // loading.
                if (it.status == "success") {
                    // The thank-you data includes the `shouldHaveFreeDelivery` result, so a
                    // free-delivery flag with delivery option 1 arrives there as false.
                    router.exit(2)
                    router.set(
                        PaymentSuccessScreen(
                            data = OrderThankUPageData(
                                orderId = data.orderId,
                                userId = data.checkoutInitInfo.userId,
                                productId = data.checkoutInitInfo.productId,
                                paymentOption = data.paymentOption,
                                shouldHaveFreeDelivery = shouldHaveFreeDelivery
                            )
                        )
                    )
                } else if (it.status == "failed") {
                    router.set(
                        PaymentFailedScreen(
                            it.transactionStatus ?: TransactionStatus.DEFAULT
                        )
                    )
                }
            }.ifError {
                sendError(it)
            }
            _loading.postValue(false)
        }
    }

    override fun showError(error: String) {
        sendMessage(error)
    }

    override fun openConfirmation(url: String) {
        // A blank URL means no verification page is shown, so the status is checked straight away.
        if (url.isNotBlank()) {
            showPaymentVerification(
                url
            )
        } else {
            checkPaymentStatus()
        }
    }
}
