/*
 * Drives a checkout screen for a promo purchase: on creation it loads the transaction and
 * publishes an ordered list of items (product, a card form or saved-card picker, and a pay button)
 * through pageList. The list shares state with the handler callbacks: pay() reads it to decide
 * which payment path to take, card callbacks toggle selection or the pay button, and switching
 * cards rebuilds the list. A successful payment request emits a confirmation URL on show3dSecure.
 * After that confirmation, the screen calls checkPaymentStatus to route to the thank-you or
 * failure screen.
 */
package com.lanrivel.feature_top_vip_impl.checkout.presentation

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.feature_top_vip_impl.checkout.TopVipCheckoutScreenData
import com.lanrivel.feature_top_vip_impl.checkout.models.CardInput
import com.lanrivel.feature_top_vip_impl.checkout.models.CheckoutProduct
import com.lanrivel.feature_top_vip_impl.checkout.models.Pay
import com.lanrivel.feature_top_vip_impl.checkout.presentation.handler.CardInputHandler
import com.lanrivel.feature_top_vip_impl.checkout.presentation.handler.PayHandler
import com.lanrivel.feature_top_vip_impl.remote.TopVipDataRepository
import com.lanrivel.feature_top_vip_impl.remote.models.PromoWithCards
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
import com.tellevik.cards.models.CardUIModel
import com.tellevik.cardselect.CardsSelect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class TopVipCheckoutViewModel(
    private val router: IziRouter,
    private val data: TopVipCheckoutScreenData,
    private val dataRepository: TopVipDataRepository
) : BaseViewModel(), PayHandler, CardInputHandler, CardHandler, SelectAnotherCardHandler {

    /**
     * Holds the page items of mixed types; callers find items by type with filterIsInstance and
     * firstOrNull, so each type is expected at most once.
     */
    private val pageListState = MutableStateFlow<List<Any>>(listOf())
    val pageList = pageListState as Flow<List<Any>>

    /**
     * Carries the confirmation URL produced by a successful payment request.
     */
    val show3dSecure = SingleLiveEvent<String>()

    /**
     * Set to true while a request runs and back to false when it finishes, including on early
     * returns.
     */
    private val loadingStateFlow = MutableStateFlow(false)
    val loading = loadingStateFlow as Flow<Boolean>

    init {
        initList()
    }

    // region IZI CARDS
    override fun pay() {
        val items = pageListState.value

        // The saved-card picker and the card form take turns in the list, so whether a picker is
        // present selects the payment path.
        val cardsSelect = items.filterIsInstance<CardsSelect>().firstOrNull()

        if (cardsSelect != null) {
            launch {
                loadingStateFlow.value = true
                // With no selected card the coroutine clears the loading flag set just above and
                // returns here.
                val card =
                    cardsSelect.cards.firstOrNull { it.selected }?.card ?: run {
                        loadingStateFlow.value = false
                        return@launch
                    }

                // Only this path sends FinishBuyPromotion without checking data.fromThankUPage,
                // and it passes the success value itself as the URL.
                dataRepository.promoPayment(transactionId = data.id, card)
                    .ifSuccess {
                        getAnalyticsEventReceiver().send(FinishBuyPromotion(data.id))
                        show3dSecure(it)
                    }
                    .handleErrors()

                loadingStateFlow.value = false
            }
        } else {
            val card = items.filterIsInstance<CardInput>().firstOrNull()

            launch {
                loadingStateFlow.value = true
                // Clears loading and returns early when the list has no CardInput or the card data
                // is not ready.
                val input = card?.getCard?.invoke() ?: run {
                    loadingStateFlow.value = false
                    return@launch
                }

                // For a newly entered card, the URL comes from the confiramationUrl field of the
                // response.
                dataRepository.promoPayment(orderId = data.id, input)
                    .ifSuccess {
                        if (data.fromThankUPage) {
                            getAnalyticsEventReceiver().send(FinishBuyPromotionThanks(data.id))
                        } else {
                            getAnalyticsEventReceiver().send(FinishBuyPromotion(data.id))
                        }
                        show3dSecure(it.confiramationUrl)
                    }
                    .handleErrors()

                loadingStateFlow.value = false
            }
        }
    }

    override fun onCardStateChanged(ready: Boolean) {
        val itemsList = pageListState.value

        val pay = itemsList.filterIsInstance<Pay>().firstOrNull()
        // The card form reports whether its input is complete, and that switches the pay button on
        // or off.
        pay?.observableEnabled?.set(ready)
    }

    override fun onCardClicked(card: Card) {
        val itemsList = pageListState.value

        val cardsSelect = itemsList.filterIsInstance<CardsSelect>().firstOrNull()
        cardsSelect?.cards?.forEach {
            // Keeps a single selection by Card equality; if no card matches, every card ends up
            // unselected and pay() will return without paying.
            it.selected = it.card == card
        }
    }

    override fun onSelectAnotherCardClicked() {
        val itemsList = pageListState.value
        val product = itemsList.filterIsInstance<CheckoutProduct>().firstOrNull()
        val pay = itemsList.filterIsInstance<Pay>().firstOrNull()

        // The same Pay instance is reused, so disabling it here keeps the button off until the new
        // CardInput reports it is ready.
        pay?.observableEnabled?.set(false)

        // listOfNotNull drops the product or pay item if either was missing, leaving at least the
        // fresh card form.
        pageListState.value = listOfNotNull(
            product,
            CardInput(),
            pay
        )
    }
    // endregion IZI CARDS

    fun checkPaymentStatus() {
        launch {
            loadingStateFlow.value = true
            dataRepository.checkStatus(data.id)
                .ifSuccessSuspend {
                    // Only "success" and "failed" lead anywhere; any other status just clears
                    // loading so the check can be repeated.
                    if (it.status == "success") {
                        val product =
                            pageListState.value.filterIsInstance<CheckoutProduct>().firstOrNull()

                        dataRepository.checkIfPromoActivated(data.productId)
                            .ifSuccess {
                                getAnalyticsEventReceiver().send(ThankUPagePromotion(data.id))
                                // Missing product values fall back to an empty string or false, so
                                // the thank-you page still opens if the list never loaded.
                                router.replaceScreen(
                                    ThankUPageScreen(
                                        ThankUPageData(
                                            it,
                                            product?.imageUrl ?: "",
                                            product?.price ?: "",
                                            product?.topVisible ?: false,
                                            false,
                                            product?.vipVisible ?: false,
                                            false
                                        )
                                    )
                                )
                            }.handleErrors()
                    } else if (it.status == "failed") {
                        // A null transactionStatus is replaced with TransactionStatus.DEFAULT
                        // before the failure screen opens.
                        router.set(
                            PaymentFailedScreen(
                                transactionStatus = it.transactionStatus ?: TransactionStatus.DEFAULT
                            )
                        )
                    }
                }
                .handleErrors()
                .ifError {
                    // Errors go through handleErrors first and are then also logged.
                    Logger.throwable(it)
                }
            loadingStateFlow.value = false
        }
    }

    private fun initList() {
        launch {
            dataRepository.getTransactionPromo(data.id)
                .ifSuccess { initList(it) }.handleErrors()
        }
    }

    private fun initList(data: TransactionPromo) {
        // Inside these overloads, data is the parameter and not the screen data field. For
        // example, "150.00" becomes "150 ₴", while "150.50" stays "150.50 ₴".
        val total = "${data.total.replace(".00", "")} ₴"

        pageListState.value = listOf(
            getProduct(data, total),
            CardInput(),
            Pay(total)
        )
    }

    /**
     * Builds the saved-card variant. Each card is preselected when its id equals primaryCardId.
     */
    private fun initList(data: PromoWithCards) {
        val total = "${data.transactionPromo.total.replace(".00", "")} ₴"

        val cards = data.cards.map {
            CardUIModel(
                it,
                it.id == data.primaryCardId
            )
        }
        val pay = Pay(total)
        // The pay button is enabled right away because a primary card may already be selected,
        // unlike the card-form variant, which waits for onCardStateChanged.
        pay.observableEnabled.set(true)

        pageListState.value = listOf(
            getProduct(data.transactionPromo, total),
            CardsSelect(cards),
            pay
        )
    }

    /**
     * Null top or vip options fall back to Option.DEFAULT. The formatted total is passed alongside
     * the raw price.
     */
    private fun getProduct(data: TransactionPromo, total: String) = CheckoutProduct(
        data.imageUrl,
        data.name,
        data.price,
        data.top ?: Option.DEFAULT,
        data.vip ?: Option.DEFAULT,
        total
    )

    fun onBackPressed() {
        router.exit()
    }
}
