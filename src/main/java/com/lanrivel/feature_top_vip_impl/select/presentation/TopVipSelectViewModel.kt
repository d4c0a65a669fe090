/*
 * Drives a screen where the user picks TOP and VIP promotion options for one product, builds a
 * promo transaction and pays for it, then reports the outcome on a thank-you screen. On start it
 * loads page info into a mixed list of display items and cancels any transaction already pending
 * for the product. A purchase first creates a transaction through the repository, then
 * performCheckout either charges the selected saved card (emitting a 3-D Secure URL) or, with no
 * card list, opens a separate checkout screen. Later, checkPaymentStatus and checkState read the
 * transaction result and route on. Every step shares transactionId, the item list and the loading
 * flag.
 */
package com.lanrivel.feature_top_vip_impl.select.presentation

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.feature_promo_gift_api.models.PromoGiftValues
import com.lanrivel.feature_top_vip_impl.checkout.TopVipCheckoutScreen
import com.lanrivel.feature_top_vip_impl.checkout.TopVipCheckoutScreenData
import com.lanrivel.feature_top_vip_impl.optionselect.presentation.OptionSelectScreen
import com.lanrivel.feature_top_vip_impl.remote.TopVipDataRepository
import com.lanrivel.feature_top_vip_impl.remote.models.TopVipPageInfo
import com.lanrivel.feature_top_vip_impl.select.presentation.handlers.ProductAddedHandler
import com.lanrivel.feature_top_vip_impl.select.presentation.handlers.SummaryHandler
import com.lanrivel.feature_top_vip_impl.select.presentation.handlers.TopVipHandler
import com.lanrivel.feature_top_vip_impl.R
import com.lanrivel.feature_top_vip_impl.select.presentation.models.BasePromo
import com.lanrivel.feature_top_vip_impl.select.presentation.models.CardSelect
import com.lanrivel.feature_top_vip_impl.select.presentation.models.ProductAdded
import com.lanrivel.feature_top_vip_impl.select.presentation.models.Top
import com.lanrivel.feature_top_vip_impl.select.presentation.models.TopVipProduct
import com.lanrivel.feature_top_vip_impl.select.presentation.models.TopVipSummary
import com.lanrivel.feature_top_vip_impl.select.presentation.models.Vip
import com.lanrivel.feature_top_vip_impl.thankyou.ThankUPageData
import com.lanrivel.feature_top_vip_impl.thankyou.ThankUPageScreen
import com.lanrivel.feature_top_vip_impl.subscriptions.PromoSubscrtiptionsDialogScreen
import com.lanrivel.feature_web_view_api.LinkHelper
import com.example.global.web.IziWebDialogScreen
import com.lanrivel.izi.analytics.AdFormStartPromotionThanks
import com.lanrivel.izi.analytics.AdViewPromotionThanks
import com.lanrivel.izi.analytics.FinishBuyPromotion
import com.lanrivel.izi.analytics.FinishBuyPromotionThanks
import com.lanrivel.izi.analytics.FinishCheckoutPromotion
import com.lanrivel.izi.analytics.StartBuyPromotion
import com.lanrivel.izi.analytics.ThankUPagePromotion
import com.example.core_navigation.cicerone.IziRouter
import com.example.feature_add_product_api.AddProductStarter
import com.example.feature_product_api.ProductPageStarter
import com.example.global.extensions.addOnPropertyChanged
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

/**
 * A non-blank imageUrl selects the variant shown right after an ad was added: a ProductAdded
 * header, the "Thanks" analytics events, and returning to product management instead of plainly
 * exiting.
 */
class TopVipSelectViewModel(
    private val router: IziRouter,
    private val productId: Int,
    private val imageUrl: String,
    private val topVipDataRepository: TopVipDataRepository
) : BaseViewModel(),
    TopVipHandler,
    SummaryHandler,
    ProductAddedHandler {

    /**
     * Zero means no promo transaction exists. It is set when createPromo succeeds and reset to
     * zero when a changed sum leads to a successful cancellation; checkout and status checks
     * return early while it is zero.
     */
    private var transactionId: Int = 0

    /**
     * Holds items of different types; each reader takes the first item of the type it needs
     * through filterIsInstance and firstOrNull, so a missing type makes that reader do nothing.
     */
    private val listStateFlow: MutableStateFlow<List<Any>> = MutableStateFlow(listOf())
    val listFlow: Flow<List<Any>> = listStateFlow

    /**
     * Carries the redirect URL returned by promoPayment so the view can open the 3-D Secure page.
     */
    val show3dSecure = SingleLiveEvent<String>()

    private val loadingStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loading: Flow<Boolean> = loadingStateFlow

    init {
        // If loading page info fails, the list stays empty, so purchase, card selection and
        // checkout find nothing to act on.
        launch {
            topVipDataRepository.getInfo(productId)
                .ifSuccess {
                    listStateFlow.value = getList(it)
                }
        }

        launch {
            analyticsEventReceiver.send(StartBuyPromotion(productId))

            // A transaction id other than zero means a promo from an earlier visit is still
            // pending, and it is cancelled so the new selection starts fresh.
            topVipDataRepository.getProductTransaction(productId)
                .ifSuccessSuspend { id ->
                    if (id != 0) {
                        topVipDataRepository.cancelTransaction(id).handleErrors()
                    }
                }
                .handleErrors()
        }
    }

    override fun onPurchaseClicked() {
        // Nothing happens when the list has no summary item, which is the case in the gift-values
        // layout built by getList.
        listStateFlow.value.filterIsInstance<TopVipSummary>().firstOrNull()?.let { item ->
            if (transactionId != 0) {
                performCheckout()
            } else {
                launch {
                    loadingStateFlow.value = true
                    // Only options with an active choice are sent: an active TOP option with id 5
                    // and no VIP choice gives [5].
                    listOfNotNull(
                        item.top?.activeOption?.id,
                        item.vip?.activeOption?.id
                    ).let { topVipDataRepository.createPromo(productId, it, emptyList(), "") }
                        .ifSuccessSuspend { id ->
                            transactionId = id
                            performCheckout()
                        }
                        .handleErrors()
                        .ifError {
                            // The loading flag is cleared here only on error; on success
                            // performCheckout takes over the flag.
                            loadingStateFlow.value = false
                        }
                }
            }
        }
    }

    override fun onSkipClicked() = getKoin().get<ProductPageStarter>().replaceWithManagement(
        router = router,
        productId = productId
    )

    override fun selectOption(model: BasePromo) {
        router.showDialog(
            OptionSelectScreen(
                dataId = getDataProvider().add(model)
            )
        )
    }

    override fun onSubscripionInfoClicked() {
        router.showDialog(PromoSubscrtiptionsDialogScreen())
    }

    override fun onDisclaimerClickled() {
        router.open(IziWebDialogScreen(getKoin().get<LinkHelper>().topAndVip))
    }

    override fun onAddMoreClicked() {
        analyticsEventReceiver.send(AdFormStartPromotionThanks())
        // The current screen is closed before the add-product flow starts.
        router.exit()
        getKoin().get<AddProductStarter>().start()
    }

    override fun onWatchProductClicked() {
        analyticsEventReceiver.send(AdViewPromotionThanks())
        getKoin().get<ProductPageStarter>().startManagement(
            router = router,
            productId = productId
        )
    }

    fun onBackPressed() {
        // A non-blank imageUrl means the screen follows ad creation, so back replaces it with
        // product management rather than returning to a previous screen.
        if (imageUrl.isNullOrBlank().not()) {
            getKoin().get<ProductPageStarter>().replaceWithManagement(
                router = router,
                productId = productId
            )
        } else {
            router.exit()
        }
    }

    fun setCard(card: Card) {
        // No effect when there are no saved cards, because getList then creates no CardSelect
        // item.
        listStateFlow.value.filterIsInstance<CardSelect>().firstOrNull()
            ?.selectedCard
            ?.set(card)
    }

    /**
     * Meant to be called after the 3-D Secure step. A status of "success" goes on to checkState,
     * "failed" replaces the screen with a failure screen, and any other status only clears the
     * loading flag.
     */
    fun checkPaymentStatus() {
        if (transactionId == 0) return
        launch {
            loadingStateFlow.value = true

            topVipDataRepository.checkStatus(transactionId)
                .ifSuccessSuspend { status ->
                    when (status.status) {
                        "success" -> {
                            checkState()
                        }
                        "failed" -> {
                            router.set(
                                PaymentFailedScreen(
                                    status.transactionStatus ?: TransactionStatus.DEFAULT
                                )
                            )
                        }
                    }
                }
                .handleErrors()
                .ifError {
                    Logger.throwable(it)
                }

            // This runs once the status call returns, but checkState starts its own coroutine, so
            // the flag can drop before navigation to the thank-you page.
            loadingStateFlow.value = false
        }
    }

    fun checkState() {
        launch {
            val list = listStateFlow.value
            // Gift values take precedence. For example, topAmount 3 and vipAmount 0 give (true,
            // false). Without gift values, each flag is true when the matching item has an active
            // option.
            val (isTopPromo, isVipPromo) = list.filterIsInstance<PromoGiftValues>().firstOrNull()?.let {
                Pair(
                    it.topAmount != 0,
                    it.vipAmount != 0
                )
            } ?: Pair(
                list.filterIsInstance<Top>().firstOrNull()?.activeOption != null,
                list.filterIsInstance<Vip>().firstOrNull()?.activeOption != null
            )

            topVipDataRepository.checkIfPromoActivated(productId)
                .ifSuccess { isActivatedPromo ->
                    analyticsEventReceiver.send(ThankUPagePromotion(transactionId))

                    // Without a TopVipProduct item (the ad-added variant), the constructor
                    // imageUrl is used instead.
                    val imagePath = list.filterIsInstance<TopVipProduct>().firstOrNull()?.imageUrl
                    router.replaceScreen(
                        ThankUPageScreen(
                            ThankUPageData(
                                activated = isActivatedPromo,
                                imageUrl = imagePath ?: imageUrl,
                                sum = list.filterIsInstance<TopVipSummary>().firstOrNull()?.sum?.get() ?: "",
                                isTopEnabled = isTopPromo,
                                isTopSubscriptionEnabled = false,
                                isVipEnabled = isVipPromo,
                                isVIpSubscriptionEnabled = false
                            )
                        )
                    )
                }
                .handleErrors()
        }
    }

    /**
     * Forwards errors reported by the view to the base error handling.
     */
    fun onError(throwable: Throwable) {
        sendError(throwable)
    }

    fun addCard() {
        // Only opens the add-card screen; the new card comes back through the overload below.
        router.navigateTo(AddCardScreen())
    }

    fun addCard(card: Card) {
        val cardSelect = listStateFlow.value.filterIsInstance<CardSelect>().firstOrNull() ?: return
        // A card whose id is already listed is ignored. A new card is appended and becomes the
        // selected one.
        if (cardSelect.cards.map { it.id }.contains(card.id).not()) {
            cardSelect.cards += card
            cardSelect.selectedCard.set(card)
        }
    }

    private fun performCheckout() {
        // Guards against checkout before a transaction exists; both callers reach here only after
        // an id is set.
        if (transactionId == 0) return

        listStateFlow.value.let { list ->
            val cardSelect = list.filterIsInstance<CardSelect>().firstOrNull()

            loadingStateFlow.value = true

            // No CardSelect means the product info had no saved cards, so payment moves to a
            // separate checkout screen. The price for analytics keeps only the digits of the sum
            // text, so "1 250" gives 1250.0, and a sum with no digits gives 0.0.
            if (cardSelect == null) {
                analyticsEventReceiver.send(
                    FinishCheckoutPromotion(
                        productId = productId,
                        promoId = transactionId,
                        price = list.filterIsInstance<TopVipSummary>().firstOrNull()
                            ?.sum
                            ?.get()
                            ?.filter(Char::isDigit)
                            ?.toIntOrNull()
                            ?.toDouble()
                            ?: 0.0
                    )
                )
                router.navigateTo(
                    TopVipCheckoutScreen(
                        TopVipCheckoutScreenData(
                            id = transactionId,
                            productId = productId,
                            fromThankUPage = imageUrl.isNullOrBlank().not()
                        )
                    )
                )

                loadingStateFlow.value = false
            } else {
                launch {
                    // With no card selected nothing is charged, and the loading flag set above
                    // is cleared.
                    val card = cardSelect.selectedCard?.get() ?: run {
                        loadingStateFlow.value = false
                        return@launch
                    }

                    // On success the repository returns the redirect URL for 3-D Secure; the
                    // payment outcome itself is read later by checkPaymentStatus.
                    topVipDataRepository.promoPayment(
                        transactionId = transactionId,
                        card = card
                    )
                        .ifSuccess { redirectUrl ->
                            if (imageUrl.isNullOrBlank().not()) {
                                analyticsEventReceiver.send(
                                    FinishBuyPromotionThanks(transactionId)
                                )
                            } else {
                                analyticsEventReceiver.send(
                                    FinishBuyPromotion(transactionId)
                                )
                            }
                            show3dSecure.invoke(redirectUrl)
                        }
                        .handleErrors()

                    // Cleared after the payment call whether it succeeded or failed.
                    loadingStateFlow.value = false
                }
            }
        }
    }

    /**
     * Options are split by their type strings, and a type with no options yields no item. With
     * gift values present, only the header and those values are shown, and no summary or card item
     * is built.
     */
    private fun getList(pageInfo: TopVipPageInfo): List<Any> = pageInfo.let getList@{ info ->
        val top = info.options.filter { it.type == "TOP" }
            .ifEmpty { null }
            ?.let { Top(it) }
        val vip = info.options.filter { it.type == "VIP" }
            .ifEmpty { null }
            ?.let { Vip(it) }

        info.promoGiftValues?.let { promoGiftValues ->
            return@getList listOfNotNull(
                ProductAdded(image = imageUrl, title = R.string.ad_added, description = ""),
                promoGiftValues
            )
        }

        // The header is the ad-added banner when imageUrl is set; otherwise it is product details
        // taken from the page info.
        val products = if (imageUrl.isNullOrBlank().not()) {
            ProductAdded(image = imageUrl, title = R.string.ad_added, description = "")
        } else {
            TopVipProduct(
                imageUrl = info.productImageUrl,
                title = info.productName,
                price = info.productPrice
            )
        }

        // The primary card is preselected; if the primary id matches none of the cards, the first
        // card is used instead.
        val cards = info.cards
            .ifEmpty { null }
            ?.let { cards ->
                CardSelect(
                    cards = cards,
                    selectedCard = cards.find { it.id == info.primaryCardId } ?: cards.first()
                )
            }

        val summary = TopVipSummary(
            top = top,
            vip = vip,
            isImageExists = imageUrl.isNullOrBlank().not()
        ).apply {
            // A changed sum invalidates the pending transaction
            sum.addOnPropertyChanged {
                // Each change starts a cancellation. If it fails, transactionId keeps its old
                // value, and the next purchase would check out the old transaction.
                launch {
                    if (transactionId == 0) return@launch

                    topVipDataRepository
                        .cancelTransaction(transactionId)
                        .ifSuccess {
                            transactionId = 0
                        }
                        .handleErrors()
                }
            }
        }

        // Missing TOP, VIP or card items are dropped; the header and summary are always present in
        // this layout.
        listOfNotNull(
            products,
            top,
            vip,
            cards,
            summary
        )
    }
}
