/*
 * Drives a promotion checkout screen. It loads the transaction promo for data.id and publishes a
 * page list of product, card input and pay items; the items call back into the handler methods
 * here. Paying sends a card to the repository, then either emits a 3-D Secure URL or calls
 * checkPaymentStatus. That check opens the thank-you screen on success or the payment-failed
 * screen on failure. Every handler works on the shared pageListState, so whatever items it holds
 * decide which pay path runs, and loadingStateFlow is raised around each network call.
 */
package com.lanrivel.feature_top_vip_impl.checkout.presentation

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.feature_top_vip_impl.checkout.PromoCheckoutScreenData
import com.lanrivel.feature_top_vip_impl.checkout.models.CardInput
import com.lanrivel.feature_top_vip_impl.checkout.models.CheckoutProduct
import com.lanrivel.feature_top_vip_impl.checkout.models.Pay
import com.lanrivel.feature_top_vip_impl.checkout.presentation.handler.CardInputHandler
import com.lanrivel.feature_top_vip_impl.checkout.presentation.handler.PayHandler
import com.lanrivel.feature_top_vip_impl.remote.TopVipDataRepository
import com.lanrivel.feature_top_vip_impl.remote.models.TransactionPromo
import com.lanrivel.feature_top_vip_impl.select.models.Option
import com.lanrivel.feature_top_vip_impl.thankyou.ThankUPageData
import com.lanrivel.feature_top_vip_impl.thankyou.ThankUPageScreen
import com.lanrivel.izi.analytics.FinishBuyPromotion
import com.lanrivel.izi.analytics.FinishBuyPromotionThanks
import com.lanrivel.izi.analytics.ThankUPagePromotion
import com.example.core_navigation.cicerone.IziRouter
import com.example.izipay.models.Card
import com.example.izipay.models.TransactionStatus
import com.example.logger.Logger
import com.example.result.ifError
import com.example.result.ifSuccess
import com.example.result.ifSuccessSuspend
import com.tellevik.PaymentFailedScreen
import com.tellevik.cards.handlers.CardHandler
import com.tellevik.cards.handlers.SelectAnotherCardHandler
import com.tellevik.cardselect.CardsSelect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class PromoCheckoutViewModel(
    private val router: IziRouter,
    private val data: PromoCheckoutScreenData,
    private val dataRepository: TopVipDataRepository
) : BaseViewModel(), PayHandler, CardInputHandler, CardHandler, SelectAnotherCardHandler {

    /**
     * Holds item models of mixed types; every handler finds its item with filterIsInstance and the
     * first match, so each type is expected at most once.
     */
    private val pageListState = MutableStateFlow<List<Any>>(emptyList())
    val pageList = pageListState as Flow<List<Any>>

    /**
     * Carries the confirmation URL from promoPayment so the view can open the 3-D Secure step.
     */
    val show3dSecure = SingleLiveEvent<String>()
    private val loadingStateFlow = MutableStateFlow(false)
    val loading = loadingStateFlow as Flow<Boolean>

    init {
        // Loading starts at construction, so pageList stays empty until getTransactionPromo
        // succeeds, and stays empty if it fails.
        initList()
    }

    override fun pay() {
        // Whether a CardsSelect item is present chooses the path; none of the lists built in this
        // class contains one, so with them the entered-card branch runs.
        val promoCardSelect =
            pageListState.value.filterIsInstance<CardsSelect>().firstOrNull()
        if (promoCardSelect == null) {
            val cardInput = pageListState.value.filterIsInstance<CardInput>().firstOrNull()
            launch {
                loadingStateFlow.value = true
                val adData = dataRepository.promoPayment(
                    data.id,
                    cardInput?.getCard?.invoke() ?: run {
                        loadingStateFlow.value = false
                        return@launch
                    }
                )
                handleErrors(
                    adData.ifSuccess {
                        if (data.fromThankUPage) {
                            analyticsEventReceiver.send(FinishBuyPromotionThanks(data.id))
                        } else {
                            analyticsEventReceiver.send(FinishBuyPromotion(data.id))
                        }
                        // A blank confirmation URL means there is no 3-D Secure step, so the
                        // status is checked at once.
                        if (it.confiramationUrl.isNotBlank()) {
                            show3dSecure.invoke(it.confiramationUrl)
                        } else {
                            checkPaymentStatus()
                        }
                    }
                )
                loadingStateFlow.value = false
            }
        } else {
            launch {
                loadingStateFlow.value = true
                val adData = dataRepository.promoPayment(
                    data.id,
                    promoCardSelect.cards.firstOrNull { it.selected }?.card ?: return@launch
                )

                handleErrors(
                    adData.ifSuccess {
                        analyticsEventReceiver.send(FinishBuyPromotion(data.id))
                        // Here the success value is the URL string itself; unlike the other
                        // branch, the status check runs even after a URL was emitted.
                        if (!it.isNullOrBlank()) {
                            show3dSecure.invoke(it)
                        }
                        checkPaymentStatus()
                    }
                )
                loadingStateFlow.value = false

            }
        }
    }

    override fun onCardStateChanged(ready: Boolean) {
        // Enables the Pay button only while the card input reports ready; with no Pay item nothing
        // happens.
        pageListState.value.filterIsInstance<Pay>().firstOrNull()?.observableEnabled?.set(ready)
    }

    override fun onCardClicked(card: Card) {
        pageListState.value.filterIsInstance<CardsSelect>().firstOrNull()?.cards?.forEach {
            // Selection is decided by equality with the clicked card, so every other card is
            // cleared.
            it.selected = it.card == card
        }
    }

    override fun onSelectAnotherCardClicked() {
        // Rebuilds the list as product, a fresh empty CardInput and the existing Pay item,
        // dropping a card selector; listOfNotNull skips a missing product or Pay.
        pageListState.value = listOfNotNull(
            pageListState.value.filterIsInstance<CheckoutProduct>().firstOrNull(),
            CardInput(),
            pageListState.value.filterIsInstance<Pay>().firstOrNull().also {
                // Pay starts disabled because the new input is empty, until onCardStateChanged
                // reports ready.
                it?.observableEnabled?.set(false)
            }
        )
    }

    fun checkPaymentStatus() {
        launch {
            loadingStateFlow.value = true
            val adData = dataRepository.checkStatus(
                data.id
            )
            handleErrors(
                adData.ifSuccessSuspend {
                    // Only "success" and "failed" act; any other status leaves the screen as it is
                    // and just clears loading.
                    when (it.status) {
                        "success" -> {
                            val product =
                                pageListState.value.filterIsInstance<CheckoutProduct>().firstOrNull()
                                    ?: return@ifSuccessSuspend
                            val adData = dataRepository.checkIfPromoActivated(
                                data.productId
                            )
                            handleErrors(
                                adData.ifSuccess {
                                    analyticsEventReceiver.send(ThankUPagePromotion(data.id))
                                    router.exit()
                                    router.replaceScreen(
                                        ThankUPageScreen(
                                            ThankUPageData(
                                                it,
                                                product.imageUrl,
                                                product.price,
                                                product.topVisible,
                                                data.topSubscription,
                                                product.vipVisible,
                                                data.vipSubscription,
                                            )
                                        )
                                    )
                                }
                            )
                        }

                        "failed" -> {
                            // A missing transaction status falls back to TransactionStatus.DEFAULT
                            // for the failed screen.
                            router.set(
                                PaymentFailedScreen(
                                    it.transactionStatus
                                        ?: TransactionStatus.DEFAULT
                                )
                            )
                        }
                    }
                }
            ).ifError {
                // Besides handleErrors, an error result from checkStatus is also logged.
                Logger.throwable(it)
            }
            // Cleared only after the nested activation check inside ifSuccessSuspend has finished.
            loadingStateFlow.value = false
        }
    }

    private fun initList() {
        launch {
            val adData = dataRepository.getTransactionPromo(
                data.id
            )
            handleErrors(
                adData.ifSuccess {
                    initList(it)
                }
            )
        }
    }

    private fun initList(promo: TransactionPromo) {
        // Whole amounts are shown without the ".00" part
        val total = promo.total.replace(".00", "") + " ₴"
        // The same total string labels both the product and the Pay button.
        pageListState.value = listOf(
            getProduct(promo, total),
            CardInput(),
            Pay(total)
        )
    }

    private fun getProduct(promo: TransactionPromo, total: String): CheckoutProduct {
        // Missing top or vip options become Option.DEFAULT, so the product always has both.
        return CheckoutProduct(
            promo.imageUrl,
            promo.name,
            promo.price,
            promo.top ?: Option.DEFAULT,
            promo.vip ?: Option.DEFAULT,
            total
        )
    }

    fun onBackPressed() {
        // Back leaves the checkout through the router with no confirmation step.
        router.exit()
    }
}
