/*
 * Drives the promotion purchase screen for one product. It loads page info into a mixed list of UI
 * models, published through listFlow, and lets the user pick options and a card. It then creates a
 * promo transaction and either pays it directly or hands off to a checkout screen. transactionId
 * is the shared state: zero means nothing is pending. onPurchaseClicked creates a transaction,
 * performCheckout pays it, checkPaymentStatus reads its result and checkState routes to the
 * thank-you page. A change of the summary sum cancels the pending transaction so that the next
 * purchase creates a fresh one, and list items call back through the three handler interfaces.
 */
package com.lanrivel.feature_top_vip_impl.select.presentation

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.text.inSpans

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.core_components.extensions.addOnPropertyChanged
import com.lanrivel.core_ui.Colors
import com.lanrivel.feature_promo_gift_api.models.PromoGiftValues
import com.lanrivel.feature_top_vip_api.TopVipSelectData
import com.lanrivel.feature_top_vip_api.TopVipSelectSource
import com.lanrivel.feature_top_vip_impl.R
import com.lanrivel.feature_top_vip_impl.checkout.PromoCheckoutScreen
import com.lanrivel.feature_top_vip_impl.checkout.PromoCheckoutScreenData
import com.lanrivel.feature_top_vip_impl.optionselect.presentation.OptionSelectScreen
import com.lanrivel.feature_top_vip_impl.remote.TopVipDataRepository
import com.lanrivel.feature_top_vip_impl.remote.models.TopVipPageInfo
import com.lanrivel.feature_top_vip_impl.select.presentation.handlers.ProductAddedHandler
import com.lanrivel.feature_top_vip_impl.select.presentation.handlers.SummaryHandler
import com.lanrivel.feature_top_vip_impl.select.presentation.handlers.TopVipHandler
import com.lanrivel.feature_top_vip_impl.select.presentation.models.BasePromo
import com.lanrivel.feature_top_vip_impl.select.presentation.models.CardSelect
import com.lanrivel.feature_top_vip_impl.select.presentation.models.ProductAdded
import com.lanrivel.feature_top_vip_impl.select.presentation.models.Top
import com.lanrivel.feature_top_vip_impl.select.presentation.models.TopVipProduct
import com.lanrivel.feature_top_vip_impl.select.presentation.models.TopVipSummary
import com.lanrivel.feature_top_vip_impl.select.presentation.models.Vip
import com.lanrivel.feature_top_vip_impl.subscriptions.PromoSubscrtiptionsDialogScreen
import com.lanrivel.feature_top_vip_impl.thankyou.ThankUPageData
import com.lanrivel.feature_top_vip_impl.thankyou.ThankUPageScreen
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.izi.analytics.AdFormStartPromotionThanks
import com.lanrivel.izi.analytics.AdViewPromotionThanks
import com.lanrivel.izi.analytics.FinishBuyPromotion
import com.lanrivel.izi.analytics.FinishBuyPromotionThanks
import com.lanrivel.izi.analytics.FinishCheckoutPromotion
import com.lanrivel.izi.analytics.StartBuyPromotion
import com.lanrivel.izi.analytics.ThankUPagePromotion
import com.lanrivel.izi.feature_bonuses_api.BonusDataRepository
import com.example.core_navigation.cicerone.IziRouter
import com.example.feature_add_product_api.AddProductStarter
import com.example.feature_product_api.ProductPageStarter
import com.example.global.web.IziWebDialogScreen
import com.example.izipay.models.Card
import com.example.izipay.models.TransactionStatus
import com.example.logger.Logger
import com.example.result.ifError
import com.example.result.ifSuccess
import com.example.result.ifSuccessSuspend
import com.tellevik.PaymentFailedScreen
import com.tellevik.addcard.AddCardScreen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.koin.core.get

internal class PromoSelectViewModel(
    private val router: IziRouter,
    private val data: TopVipSelectData,
    private val topVipDataRepository: TopVipDataRepository,
    private val bonusesDataRepository: BonusDataRepository,
) : BaseViewModel(),
    TopVipHandler,
    SummaryHandler,
    ProductAddedHandler {

    /**
     * Zero means no pending transaction. It is set from a successful createPromo and reset to zero
     * only when a sum change cancels it successfully. performCheckout and checkPaymentStatus do
     * nothing while it is zero.
     */
    private var transactionId = 0
    private val productId = data.productId
    private val imageUrl = data.imageUrl
    /**
     * Holds models of different types. Every lookup takes the first item of a type via
     * filterIsInstance, so each type is expected at most once, and the list order is the display
     * order.
     */
    private val listStateFlow = MutableStateFlow<List<Any>>(listOf())

    val listFlow: Flow<List<Any>> = listStateFlow

    /**
     * Emits the link returned by promoPayment when it is non-blank, so the UI can open the 3-D
     * Secure step.
     */
    val show3dSecure: SingleLiveEvent<String> = SingleLiveEvent()

    private val loadingStateFlow = MutableStateFlow(false)
    val loading: Flow<Boolean> = loadingStateFlow

    /**
     * Raw string from the bonuses repository, passed unchanged to createPromo. It stays empty
     * until loadBonuses succeeds.
     */
    private var availableBonusAmount = ""

    init {
        // The two init coroutines are independent, so cancelling a leftover transaction and
        // loading the page info run in no fixed order.
        launch {
            analyticsEventReceiver.send(StartBuyPromotion(productId))
            // A transaction left over from an earlier visit gets cancelled
            topVipDataRepository.getProductTransaction(productId)
                .ifSuccessSuspend { id ->
                    if (id != 0)
                        topVipDataRepository.cancelTransaction(id).handleErrors()
                }
                .handleErrors()
        }

        launch {
            // If getInfo fails nothing is set, so the list stays empty and onPurchaseClicked
            // returns at once.
            topVipDataRepository.getInfo(productId)
                .ifSuccessSuspend { info ->
                    val list = getList(info)
                    listStateFlow.value = list
                    // Only the non-gift list contains a summary, so bonuses are fetched only in
                    // that mode.
                    list.filterIsInstance<TopVipSummary>().firstOrNull()
                        ?.let { loadBonuses(it) }
                }
        }
    }

    override fun onPurchaseClicked() {
        // In promo-gift mode the list has no summary, so the purchase button does nothing.
        val summary = listStateFlow.value.filterIsInstance<TopVipSummary>().firstOrNull()
            ?: return

        // An existing transaction is reused rather than duplicated. It lives until a sum change
        // cancels it.
        if (transactionId != 0) {
            performCheckout()
        } else {
            launch {
                loadingStateFlow.value = true

                // An id is null when its section is absent or has no active option, and
                // listOfNotNull drops it. Example: top option 5 with subscription on and no vip
                // gives promoIds [5] and autorenewIds [5].
                val topId = summary.top?.activeOption?.id
                val vipId = summary.vip?.activeOption?.id

                topVipDataRepository.createPromo(
                    productId = productId,
                    promoIds = listOfNotNull(topId, vipId),
                    autorenewIds = listOfNotNull(
                        topId.takeIf { summary.top?.observableSubscriptionEnabled?.get() == true },
                        vipId.takeIf { summary.vip?.observableSubscriptionEnabled?.get() == true }
                    ),
                    availableBonusAmount = availableBonusAmount
                )
                    .ifSuccessSuspend { id ->
                        transactionId = id
                        performCheckout()
                    }
                    .handleErrors()
                    .ifError { loadingStateFlow.value = false }
            }
        }
    }

    override fun onSkipClicked() {
        get<ProductPageStarter>()
            .replaceWithManagement(router, productId)
    }

    override fun onDisclaimerClickled() {
        val url = get<LinkHelper>().topAndVip
        router.open(IziWebDialogScreen(url))
    }

    override fun selectOption(model: BasePromo) {
        router.showDialog(OptionSelectScreen(dataProvider.add(model)))
    }

    override fun onSubscripionInfoClicked() {
        router.showDialog(PromoSubscrtiptionsDialogScreen())
    }

    override fun onAddMoreClicked() {
        analyticsEventReceiver.send(AdFormStartPromotionThanks())
        // The current screen is closed before the add-product flow starts, so back does not return
        // here.
        router.exit()
        get<AddProductStarter>()
            .start()
    }

    override fun onWatchProductClicked() {
        analyticsEventReceiver.send(AdViewPromotionThanks())
        get<ProductPageStarter>()
            .replaceWithManagement(router, productId)
    }

    fun onBackPressed() {
        // A non-blank imageUrl is the same flag that drives fromThankUPage and the Thanks
        // analytics events. With it, back opens product management instead of just closing.
        if (imageUrl.isNotBlank()) {
            get<ProductPageStarter>()
                .replaceWithManagement(router, productId)
        } else {
            router.exit()
        }
    }

    /**
     * Changes only the selection. The card is not added to the list, and nothing happens when
     * there is no card selector.
     */
    fun setCard(card: Card) {
        listStateFlow.value.filterIsInstance<CardSelect>().firstOrNull()
            ?.selectedCard
            ?.set(card)
    }

    fun checkPaymentStatus() {
        // Without a pending transaction there is no status to check.
        if (transactionId == 0)
            return

        launch {
            loadingStateFlow.value = true
            // Statuses other than "success" and "failed" leave the screen in place and only clear
            // loading.
            topVipDataRepository.checkStatus(transactionId)
                .ifSuccessSuspend { result ->
                    if (result.status == "success") {
                        // checkState launches its own coroutine, so the thank-you navigation
                        // finishes after this one resets loading.
                        checkState()
                    } else if (result.status == "failed") {
                        router.set(
                            PaymentFailedScreen(
                                result.transactionStatus
                                    ?: TransactionStatus.DEFAULT
                            )
                        )
                    }
                }
                .handleErrors()
                .ifError {
                    // Errors are logged after handleErrors has dealt with them.
                    Logger.throwable(it)
                }
            loadingStateFlow.value = false
        }
    }

    fun checkState() {
        launch {
            val list = listStateFlow.value

            val promoGiftValues = list.filterIsInstance<PromoGiftValues>().firstOrNull()
            val top = list.filterIsInstance<Top>().firstOrNull()
            val vip = list.filterIsInstance<Vip>().firstOrNull()

            // Gift amounts take precedence: if topAmount is present, a non-zero value enables it.
            // Otherwise the result depends on whether a Top section has an active option. Example:
            // no gift values and an active top option give true.
            val isTopEnabled =
                promoGiftValues?.topAmount?.let { it != 0 }
                    ?: (top?.activeOption != null)

            val isVipEnabled =
                promoGiftValues?.vipAmount?.let { it != 0 }
                    ?: (vip?.activeOption != null)

            // A TopVipProduct exists only for the GENERAL source. For other sources the image
            // falls back to the constructor value and the sum to an empty string.
            val product = list.filterIsInstance<TopVipProduct>().firstOrNull()

            topVipDataRepository.checkIfPromoActivated(productId)
                .ifSuccess { promoActivated ->
                    analyticsEventReceiver.send(ThankUPagePromotion(transactionId))
                    // replaceScreen swaps out the selection screen so back cannot return to a paid
                    // promotion.
                    router.replaceScreen(
                        ThankUPageScreen(
                            ThankUPageData(
                                activated = promoActivated,
                                imageUrl = product?.imageUrl ?: imageUrl,
                                sum = product?.price ?: "",
                                isTopEnabled = isTopEnabled,
                                isTopSubscriptionEnabled = top?.observableSubscriptionEnabled?.get() == true,
                                isVipEnabled = isVipEnabled,
                                isVIpSubscriptionEnabled = vip?.observableSubscriptionEnabled?.get() == true
                            )
                        )
                    )
                }
                .handleErrors()
        }
    }

    fun onError(throwable: Throwable) {
        sendError(throwable)
    }

    fun addCard() {
        router.navigateTo(AddCardScreen())
    }

    /**
     * A card whose id already exists is ignored. A new card is appended by reassigning cards and
     * then selected.
     */
    fun addCard(card: Card) {
        listStateFlow.value.filterIsInstance<CardSelect>().firstOrNull()
            ?.let {
                if (!it.cards.any { existingCard -> existingCard.id == card.id }) {
                    it.cards = it.cards.plus(card)
                    it.selectedCard.set(card)
                }
            }
    }

    /**
     * The raw string is kept for createPromo, while the displayed value is parsed. An unparsable
     * string shows 0.0.
     */
    private fun loadBonuses(topVipSummary: TopVipSummary) {
        launch {
            bonusesDataRepository.getValue()
                .ifSuccess { value ->
                    availableBonusAmount = value
                    topVipSummary.observableBonusValue.set(value.toDoubleOrNull() ?: 0.0)
                }
        }
    }

    /**
     * Two routes: with no CardSelect in the list (no saved cards) it opens the checkout screen,
     * otherwise it pays with the selected card.
     */
    private fun performCheckout() {
        if (transactionId == 0)
            return

        val list = listStateFlow.value
        val cardSelect = list.filterIsInstance<CardSelect>().firstOrNull()
        val top = list.filterIsInstance<Top>().firstOrNull()
        val vip = list.filterIsInstance<Vip>().firstOrNull()

        loadingStateFlow.value = true

        if (cardSelect == null) {
            // FinishCheckoutPromotion is sent only on the checkout-screen route; the card route
            // sends FinishBuy events after payment.
            sendAnalytics(list)
            router.navigateTo(
                PromoCheckoutScreen(
                    PromoCheckoutScreenData(
                        id = transactionId,
                        productId = productId,
                        topSubscription = top?.observableSubscriptionEnabled?.get() == true,
                        vipSubscription = vip?.observableSubscriptionEnabled?.get() == true,
                        fromThankUPage = imageUrl.isNotBlank()
                    )
                )
            )
            // Loading is cleared right after navigation because no network call runs on this
            // route.
            loadingStateFlow.value = false
        } else {
            launch {
                // With no selected card the coroutine clears loading and ends early.
                val selectedCard = cardSelect.selectedCard.get() ?: run {
                    loadingStateFlow.value = false
                    return@launch
                }

                topVipDataRepository.promoPayment(
                    transactionId = transactionId,
                    card = selectedCard
                )
                    .ifSuccess { link ->
                        if (imageUrl.isNotBlank()) {
                            analyticsEventReceiver.send(FinishBuyPromotionThanks(transactionId))
                        } else {
                            analyticsEventReceiver.send(FinishBuyPromotion(transactionId))
                        }

                        // A non-blank link needs the 3-D Secure step first. A blank one means the
                        // status can be checked at once.
                        if (link.isNotBlank()) {
                            show3dSecure(link)
                        } else {
                            checkPaymentStatus()
                        }
                    }
                    .handleErrors()

                // Runs after promoPayment resolves whatever its outcome. checkPaymentStatus
                // launches its own coroutine and sets the flag itself.
                loadingStateFlow.value = false
            }
        }
    }

    /**
     * The price keeps only the digits of the summary sum. Example: "1 250 ₽" becomes 1250.0. A
     * missing sum, or digits too long for an Int, gives 0.0.
     */
    private fun sendAnalytics(list: List<Any?>) {
        val summary = list.filterIsInstance<TopVipSummary>().firstOrNull()
        analyticsEventReceiver.send(
            FinishCheckoutPromotion(
                productId = productId,
                promoId = transactionId,
                price = summary?.sum?.get()
                    ?.filter { it.isDigit() }
                    ?.toIntOrNull()
                    ?.toDouble()
                    ?: 0.0
            )
        )
    }

    /**
     * Builds the screen content: a header item, then the optional sections, the card selector and
     * the summary. Null entries are dropped by listOfNotNull.
     */
    private fun getList(info: TopVipPageInfo): List<Any> {
        // A section is created only when at least one option of that type exists, so Top or Vip
        // can be null further down.
        val top = info.options
            .filter { it.type == "TOP" }
            .takeIf { it.isNotEmpty() }
            ?.let { Top(it) }
        val vip = info.options
            .filter { it.type == "VIP" }
            .takeIf { it.isNotEmpty() }
            ?.let { Vip(it) }
        val isPromoGift = info.promoGiftValues != null
        // The image passed in at navigation wins. A blank one falls back to the page info image.
        val image = imageUrl.takeIf { it.isNotBlank() } ?: info.productImageUrl

        val description = SpannableStringBuilder().apply {
            // Only the ADDED source gets the extra "add more" link with a separator. Every source
            // gets the "watch" link.
            if (data.source == TopVipSelectSource.ADDED) {
                bold {
                    color(Colors.PRIMARY) {
                        inSpans(object : ClickableSpan() {
                            override fun updateDrawState(ds: TextPaint) {
                                // Removing the underline keeps the link styled only by the bold
                                // primary colour of the enclosing spans.
                                ds.isUnderlineText = false
                            }

                            override fun onClick(widget: View) {
                                onAddMoreClicked()
                            }
                        }) {
                            append(context.getString(R.string.add_more))
                        }
                    }
                }

                append(" ${context.getString(R.string.or)} ")
            }

            bold {
                color(Colors.PRIMARY) {
                    inSpans(object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                            onWatchProductClicked()
                        }
                    }) {
                        append(context.getText(R.string.watch))
                    }
                }
            }
        }

        // Gift mode shows just the header and the gift values, with no options, cards or summary,
        // so checkState reads its amounts from here.
        if (isPromoGift)
            return listOfNotNull(
                ProductAdded(
                    image = image,
                    title = R.string.ad_added,
                    description = description
                ),
                info.promoGiftValues
            )

        return listOfNotNull(
            when (data.source) {
                // GENERAL shows a plain product card. Every other source shows ProductAdded with a
                // title chosen per source, and unknown sources use the activated text.
                TopVipSelectSource.GENERAL -> TopVipProduct(
                    imageUrl = image,
                    title = info.productName,
                    price = info.productPrice
                )
                else -> ProductAdded(
                    image = image,
                    title = when (data.source) {
                        TopVipSelectSource.ADDED -> R.string.ad_added
                        TopVipSelectSource.UPDATED -> R.string.ad_updated
                        else -> R.string.ad_activated
                    },
                    description = description
                )
            },
            top,
            vip,
            info.cards
                .takeIf { it.isNotEmpty() }
                ?.let {
                    // The card matching primaryCardId is preselected, otherwise the first card;
                    // the isNotEmpty check makes first() safe.
                    CardSelect(
                        cards = it,
                        selectedCard = it.firstOrNull { card -> card.id == info.primaryCardId }
                            ?: it.first()
                    )
                },
            TopVipSummary(
                top = top,
                vip = vip,
                isImageExists = imageUrl.isNotBlank()
            ).apply {
                // A changed sum invalidates the pending transaction
                sum.addOnPropertyChanged {
                    // The pending transaction no longer matches the new sum, so it is cancelled.
                    // The id resets only on a successful cancel; on failure the old id stays and
                    // the next purchase reuses it.
                    launch {
                        if (transactionId == 0)
                            return@launch

                        topVipDataRepository.cancelTransaction(transactionId)
                            .ifSuccess { transactionId = 0 }
                            .handleErrors()
                    }
                }
            }
        )
    }
}
