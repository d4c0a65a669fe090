/*
 * Drives the first card payment of an order. On creation it loads the order's payment init info
 * into a state flow and sends a CheckoutPaymentPage analytics event. onSaveClicked hands the card
 * to PayOrderUseCase, which receives this view model as its PayOrderFlow; the showError and
 * openConfirmation overrides implement that interface. A blank confirmation url makes
 * openConfirmation call checkPaymentStatus straight away, while any other url goes to
 * showPaymentVerification. checkPaymentStatus queries the order's status and sets a success or
 * failure screen, and loading is true while each coroutine runs.
 */
package com.lanrivel.izi.checkout.firstpayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.analytics.CheckoutPaymentPage
import com.lanrivel.izi.checkout.logic.PayOrderFlow
import com.lanrivel.izi.checkout.logic.PayOrderUseCase
import com.lanrivel.izi.checkout.ordercreated.data.OrderThankUPageData
import com.lanrivel.izi.checkout.success.PaymentSuccessScreen
import com.example.core_navigation.cicerone.IziRouter
import com.example.izipay.IziPayClient
import com.example.izipay.models.CardFullInfo
import com.example.izipay.models.CheckoutInfo
import com.example.izipay.models.PaymentInitInfo
import com.example.izipay.models.TransactionStatus
import com.example.result.ifError
import com.example.result.ifSuccess
import com.tellevik.PaymentFailedScreen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class FirstPaymentViewModel(
    private val router: IziRouter,
    private val checkoutInitInfo: CheckoutInfo,
    private val orderId: Int,
    private val iziPayClient: IziPayClient,
    private val deliveryOption: Int,
) : BaseViewModel(), PayOrderFlow {
    val showPaymentVerification = SingleLiveEvent<String>()
    private val payOrderUseCase = PayOrderUseCase(iziPayClient, this, analyticsEventReceiver)

    /**
     * Posted as false at creation, so observers see no spinner until a payment or status call
     * begins.
     */
    private val _loading = MutableLiveData<Boolean>().also { it.postValue(false) }
    val loading: LiveData<Boolean> = _loading

    private val _initInfo = MutableStateFlow<PaymentInitInfo?>(null)
    val initInfo: Flow<PaymentInitInfo?> = _initInfo
    /**
     * Synchronous read used by checkPaymentStatus; it stays null until the init request succeeds,
     * which is why paymentOption falls back to -1 there.
     */
    val initInfoValue get() = _initInfo.value

    /**
     * True only when checkout allows free delivery and deliveryOption is exactly 2; for example,
     * deliveryOption 1 gives false even if shouldBeFreeDelivery is true.
     */
    private val shouldHaveFreeDelivery = checkoutInitInfo.shouldBeFreeDelivery && deliveryOption == 2

    init {
        launch {
            // If the request fails, the init info stays null and the result goes on to
            // handleErrors.
            iziPayClient.getOrderPaymentInitInfo(orderId)
                .ifSuccess { paymentInitInfo ->
                    _initInfo.value = paymentInitInfo
                }.handleErrors()
        }

        analyticsEventReceiver.send(CheckoutPaymentPage(checkoutInitInfo.productId, orderId))
    }

    fun onSaveClicked(card: CardFullInfo) {
        launch {
            _loading.postValue(true)
            payOrderUseCase.invoke(orderId, checkoutInitInfo, card)
            // Runs after invoke returns in the same coroutine, so loading covers the whole
            // use-case call.
            _loading.postValue(false)
        }
    }

    override fun showError(error: String) {
        messageSender.send(error)
    }

    override fun openConfirmation(url: String) {
        if (url.isNotBlank()) {
            showPaymentVerification(url)
        } else {
            checkPaymentStatus()
        }
    }

    fun checkPaymentStatus() {
        launch {
            _loading.postValue(true)
            iziPayClient.getOrderPaymentStatus(orderId).ifSuccess {
                // Any status other than "success" or "failed" leaves the current screen in place
                // and only clears loading.
                if (it.status == "success") {
                    router.exit(2)
                    val screen = PaymentSuccessScreen(
                        data = OrderThankUPageData(
                            orderId = orderId,
                            userId = checkoutInitInfo.userId,
                            productId = checkoutInitInfo.productId,
                            paymentOption = initInfoValue?.paymentOption ?: -1,
                            shouldHaveFreeDelivery = shouldHaveFreeDelivery
                        )
                    )
                    router.set(screen)
                } else if (it.status == "failed") {
                    // A missing transactionStatus falls back to TransactionStatus.DEFAULT.
                    val screen = PaymentFailedScreen(it.transactionStatus ?: TransactionStatus.DEFAULT)
                    router.set(screen)
                }
            }.ifError {
                sendError(it)
            }
            _loading.postValue(false)
        }
    }

    fun onBackPressed() {
        router.exit()
    }
}
