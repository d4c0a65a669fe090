/*
 * Base view model for one order's details page, shared by buyer and seller subclasses that supply
 * `getOrderInfo`, `canOpenChat` and `forSeller`. On construction it starts loading the order,
 * retrying every 4 seconds until a `Success` arrives, and stores the result in `lastResponse`;
 * `pageInfo` and `barcode` are derived from that value. The click handlers from the three handler
 * interfaces read the latest `lastResponse` or `pageInfo` snapshot and return early while nothing
 * is loaded. They then either navigate through `router` or `dialogOpener`, or call
 * `ordersDataRepository` and reload via `refresh`. One-shot UI requests are exposed as
 * `SingleLiveEvent`s.
 */
package com.tellevik.orders.global

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.core_components.extensions.switchMap
import com.lanrivel.feature_reviews_api.ReviewsStarter
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.firebase.Firebase
import com.lanrivel.izi.analytics.Call
import com.lanrivel.izi.analytics.StartReview
import com.lanrivel.izi.checkout.cod.info.CodInfoDialogScreen
import com.lanrivel.izi.checkout.firstpayment.PaymentScreen
import com.lanrivel.izi.checkout.logic.GetCardsUseCase
import com.lanrivel.izi.checkout.ordercreated.data.OrderThankUPageData
import com.lanrivel.izi.feature_bonuses_impl.BonusesQaScreenStarter
import com.lanrivel.izi.feature_config_api.Config
import com.lanrivel.productapi.ProductDataRepository
import com.example.chat.data.wrapper.IBesidaWrapper
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.example.global.extensions.isNetworkError
import com.example.global.helpers.GetPhoneFromSignedIdUseCase
import com.example.global.liveevent.LiveToggle
import com.example.global.product.ProductScreenProvider
import com.example.global.screens.ChatScreenProvider
import com.example.global.screens.ProfileScreenProvider
import com.example.global.web.IziWebDialogScreen
import com.example.global.web.WebDialogScreen
import com.example.izipay.models.CheckoutInfo
import com.example.izipay.models.DeliveryOptionObj
import com.example.orderapi.OrdersDataRepository
import com.example.orderapi.models.OrderInfo
import com.example.result.Result
import com.example.result.Success
import com.example.result.ifError
import com.example.result.ifSuccess
import com.tellevik.orders.R
import com.tellevik.orders.buying.BuyingInfoDialogScreen
import com.tellevik.orders.buying.details.OrderReceivedDialogScreen
import com.tellevik.orders.commission.presentation.OrderPaymentDetailsScreen
import com.tellevik.orders.commission.presentation.data.OrderPaymentDetails
import com.tellevik.orders.confirmation.OrderConfirmationScreen
import com.tellevik.orders.confirmation.confirmed.none.OrderConfirmedScreen
import com.tellevik.orders.global.handlers.OrderHandler
import com.tellevik.orders.global.handlers.OrderUserHandler
import com.tellevik.orders.global.handlers.ProductHandler
import com.tellevik.orders.global.models.OrderInfoUI
import com.tellevik.orders.global.models.OrderUser
import com.tellevik.orders.paymentinfo.PaymentInfoScreen
import com.tellevik.orders.selling.SellingInfoDialogScreen
import com.tellevik.orders.selling.details.PickupOrderApproveDialogScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.inject

/**
 * `orderId` fixes which order this page loads and is compared against in `refresh(Int)`.
 */
abstract class BaseOrderViewModel(
    protected val orderId: Int,
    protected val router: IziRouter,
    private val dialogOpener: DialogOpener
) : BaseViewModel(), OrderHandler, ProductHandler,
    OrderUserHandler {

    /**
     * Dependencies are resolved from Koin lazily, on first access rather than at construction.
     */
    private val productScreenProvider by inject<ProductScreenProvider>()
    private val profileScreenProvider by inject<ProfileScreenProvider>()
    internal val chatScreenProvider by inject<ChatScreenProvider>()
    private val besidaWrapper by inject<IBesidaWrapper>()
    private val getPhoneFromSignedIdUseCase: GetPhoneFromSignedIdUseCase by inject()
    private val getCardsUseCase: GetCardsUseCase by inject()
    internal val productDataRepository: ProductDataRepository by inject()
    private val config: Config by inject()
    protected val ordersDataRepository: OrdersDataRepository by inject()

    /**
     * The loading flag is enabled by `loadOrderInfo` only when a spinner is requested, and
     * disabled once a successful response has been posted.
     */
    private val _loading = LiveToggle()
    val loading: LiveData<Boolean> = _loading

    /**
     * Carries the order id to cancel; `cancel` only emits it, and no cancellation request is sent
     * from this class.
     */
    private val _showCancelDialog = SingleLiveEvent<Int>()
    val showCancelDialog: LiveData<Int> = _showCancelDialog

    private val _showOrderInBrowser = SingleLiveEvent<String>()
    val showOrderInBrowser: LiveData<String> = _showOrderInBrowser

    private val _showIziPayLanding = SingleLiveEvent<Any>()
    val showIziPayLanding: LiveData<Any> = _showIziPayLanding

    /**
     * Holds the latest successfully loaded order. It stays null until the first load succeeds,
     * which is why most handlers return early on null.
     */
    private val lastResponse = MutableLiveData<OrderInfo>()

    /**
     * Each new order is mapped into `OrderInfoUI` together with the subclass's chat permission for
     * the order's user and the seller flag. `onNewOrderInfo` is called with the result every time
     * this mapping runs.
     */
    val pageInfo = lastResponse.switchMap {
        OrderInfoUI(it, canOpenChat(it.userId), forSeller).also(::onNewOrderInfo)
    }

    /**
     * The tracking number is exposed only for delivery option 1; for example, option 3 yields an
     * empty string.
     */
    val barcode: LiveData<String> = lastResponse.switchMap { if (it.order.deliveryOption == 1) it.ttn else "" }

    /**
     * The result decides whether `confirmOrder` navigates to the confirmation screen. This check
     * runs before the option-3 repository path.
     */
    protected fun canGoToConfirmationPage(deliveryOption: Int) : Boolean {
        return DeliveryOptionObj.CAN_BE_APPROVED.contains(deliveryOption)
    }

    /**
     * Posted with true on every failed attempt whose error is a network error, so a long outage
     * produces repeated events.
     */
    val showNetworkError = SingleLiveEvent<Boolean>()

    init {
        // The first load passes false, so no spinner is shown for it.
        loadOrderInfo(false)
    }

    /**
     * Loops until `getOrderInfo` returns `Success`, waiting 4000 ms between attempts and never
     * giving up. Non-network errors are retried silently. For example, two failures followed by a
     * success post the order after about 8 seconds.
     */
    private fun loadOrderInfo(showLoading: Boolean = true) {
        if (showLoading) _loading.enable()
        launch {
            // retry every 4 seconds until the order info is loaded
            var response = getOrderInfo()
            while (response !is Success) {
                response.ifError {
                    if (it.isNetworkError()) {
                        showNetworkError(true)
                    }
                }
                delay(4000)
                response = getOrderInfo()
            }
            // `postValue` lets the result be published from whatever thread the coroutine runs on.
            // The loop condition smart-casts `response` to `Success`, which makes `value`
            // available.
            lastResponse.postValue(response.value)
            _loading.disable()
        }
    }

    abstract suspend fun getOrderInfo(): Result<OrderInfo>
    abstract fun canOpenChat(id: Int): Boolean
    abstract val forSeller: Boolean

    /**
     * Hook for subclasses that runs with each freshly mapped `OrderInfoUI`; the default does
     * nothing.
     */
    protected open fun onNewOrderInfo(orderInfoUI: OrderInfoUI) {}

    override fun cancel(orderId: Int) {
        _showCancelDialog(orderId)
    }

    /**
     * Delivery option 0 opens the pickup-approval dialog, using the loaded order's id rather than
     * the parameter. Every other option goes through `confirmOrder`.
     */
    override fun confirm(orderId: Int) {
        val infoUI = lastResponse.value ?: return
        if (infoUI.order.deliveryOption == 0) {
            dialogOpener.open(PickupOrderApproveDialogScreen(infoUI.order.id))
        } else this.confirmOrder(orderId)
    }

    /**
     * Options listed in `CAN_BE_APPROVED` open the confirmation screen. Option 3 (when not in that
     * list) confirms through the repository, then refreshes and opens the confirmed screen. Any
     * other option does nothing.
     */
    fun confirmOrder(orderId: Int) {
        val infoUI = lastResponse.value ?: return
        val deliveryOption = infoUI.order.deliveryOption
        val paymentOption = infoUI.order.paymentOption
        if (this.canGoToConfirmationPage(deliveryOption)) router.navigateTo(
            OrderConfirmationScreen(
                orderId,
                deliveryOption,
                paymentOption
            )
        )
        else if (deliveryOption == 3) {
            launch {
                ordersDataRepository.confirm(orderId).ifSuccess {
                    // `refresh` broadcasts the update and starts a reload before the confirmed
                    // screen is opened.
                    refresh()
                    // Navigation is switched to `Dispatchers.Main`, away from the coroutine that
                    // ran the repository call.
                    launch(Dispatchers.Main) {
                        router.navigateTo(
                            OrderConfirmedScreen(
                                OrderThankUPageData(
                                    orderId = orderId,
                                    userId = infoUI.userId,
                                    productId = pageInfo.value!!.orderProductInfoUI.productMainInfo.id,
                                    paymentOption = infoUI.order.paymentOption,
                                )
                            )
                        )
                    }
                }.ifError { sendError(it) }
            }
        }
    }

    /**
     * Uses `pageInfo` rather than `lastResponse`, so it does nothing until the mapped UI model
     * exists.
     */
    override fun pay(orderId: Int) {
        val infoUI = pageInfo.value ?: return
        // The prepayment amount wins unless it is blank. For example, a prepayment of "" or "  "
        // falls back to the product price.
        val amount = infoUI.orderInfo.order.prepaymentLocal.takeIf { !it.isBlank() }
            ?: infoUI.orderProductInfoUI.productMainInfo.price
        launch {
            // The pair holds the id of the chosen card first and the saved cards second.
            getCardsUseCase.get().ifSuccess { pair ->
                launch(Dispatchers.Main) {
                    // Payment and delivery options are taken from `orderUser` here, and
                    // `fromCheckout` is false because the payment starts from an existing order.
                    router.navigateTo(
                        PaymentScreen(
                            CheckoutInfo(
                                orderId = orderId,
                                price = amount,
                                productId = infoUI.orderProductInfoUI.productMainInfo.id,
                                categoryId = infoUI.orderProductInfoUI.productMainInfo.categoryId,
                                productImageUrl = infoUI.orderProductInfoUI.productMainInfo.imageUrl,
                                productName = infoUI.orderProductInfoUI.productMainInfo.name,
                            ),
                            orderId,
                            cards = pair.second,
                            selectedCardId = pair.first,
                            fromCheckout = false,
                            paymentOption = infoUI.orderUser.paymentOption,
                            deliveryOption = infoUI.orderUser.deliverOption
                        )
                    )
                }
            }.ifError { sendError(it) }
        }
    }

    /**
     * Option 3 marks the order received through the repository and then reloads. Option 0 opens
     * the received dialog instead, and other options are ignored.
     */
    override fun markAsReceived(orderId: Int) {
        val infoUI = lastResponse.value ?: return
        if (infoUI.order.deliveryOption == 3) launch {
            ordersDataRepository.markAsReceived(orderId).ifSuccess {
                refresh()
            }.ifError { sendError(it) }
        } else if (infoUI.order.deliveryOption == 0) {
            dialogOpener.open(OrderReceivedDialogScreen(infoUI.order.id))
        }
    }

    override fun onUnsupportedClicked(orderId: Int) {
        // `LinkHelper` is fetched from Koin on each click instead of being held as a field.
        val orderLink = getKoin().get<LinkHelper>().getOrderLink(orderId)
        router.showDialog(IziWebDialogScreen(orderLink))
    }

    override fun onClicked(orderId: Int) {

    }

    /**
     * Sellers open the product screen in management mode.
     */
    override fun onProductClicked(productId: Int) {
        router.navigateTo(productScreenProvider.getProductScreen(productId, management = forSeller))
    }

    override fun onDetailsAboutIziPayClicked() {
        // Emits the one-shot landing event, with an empty string as its payload.
        _showIziPayLanding("")
    }

    override fun onPaymentInfoClicked() {
        val infoUI = lastResponse.value ?: return
        // Payment options 2 and 3 open the same COD dialog with opposite flags. Option 0 opens the
        // generic payment info, and option 1 picks the selling or buying dialog by role. Any other
        // value shows nothing.
        when (infoUI.order.paymentOption) {
            2 -> router.open(CodInfoDialogScreen(true, forSeller))
            3 -> router.open(CodInfoDialogScreen(false, forSeller))
            0 -> router.showDialog(PaymentInfoScreen(forSeller))
            1 -> {
                if (forSeller) router.showDialog(SellingInfoDialogScreen(infoUI.isAddressDelivery))
                else router.showDialog(BuyingInfoDialogScreen(infoUI.isAddressDelivery))
            }
        }
    }

    override fun onCommentClicked(comment: String) {
        router.showDialog(CommentDialogScreen(comment))
    }

    override fun onTtnLongClicked(orderUser: OrderUser) {
        // Copies the order user's tracking number and shows the given confirmation string.
        copyText(orderUser.ttn, R.string.ttn_saved_to_clipboard)
    }

    override fun onUserClicked() {
        // Opens the profile of the order's counterpart user from the mapped page data; the
        // `onUserClicked(Int)` overload takes the id explicitly.
        val userId = pageInfo.value?.orderUser?.id ?: return
        router.navigateTo(profileScreenProvider.getProfileScreen(userId))
    }

    fun refresh() {
        // Notifies other listeners through the shared `productUpdated` LiveData before reloading
        // with the spinner.
        BaseOrderFragment.productUpdated.postValue(orderId)
        loadOrderInfo()
    }

    fun refresh(orderId: Int) {
        // Reloads only when the id matches this page's order, and unlike `refresh()` it does not
        // post `productUpdated`.
        if (orderId == this.orderId) loadOrderInfo()
    }

    override fun onChatClicked() {
        val infoUI = lastResponse.value ?: return
        val userInfo = pageInfo.value ?: return
        val buyerInfo = userInfo.orderUser
        // Sellers can only open an existing chat with the order user; nothing happens if none
        // exists. Buyers open an existing chat, or obtain a room through `withBuyerRoom` and then
        // open that.
        if (forSeller) {
            val chatId = besidaWrapper.haveChatWith(buyerInfo.id, true)
            if (chatId != null) router.navigateTo(chatScreenProvider.getChatScreen(chatId))
        } else {
            val chatId = besidaWrapper.haveChatWith(buyerInfo.id, false)
            if (chatId != null) {
                goToChat(this, infoUI, chatId)
            } else besidaWrapper.withBuyerRoom(buyerInfo.id) {
                // Inside the `withBuyerRoom` lambda `this` is its receiver, so the view model is
                // passed explicitly, and the room's `id` becomes the chat id.
                goToChat(this@BaseOrderViewModel, infoUI, id)
            }
        }
    }

    /**
     * Loads the product's full info first, because the chat screen is opened with it. If that load
     * fails, no navigation happens.
     */
    private fun goToChat(model: BaseOrderViewModel, infoUI: OrderInfo, chatId: String) {
        model.launch {
            model.productDataRepository.getFullInfo(infoUI.order.productMainInfo.id).ifSuccess {
                launch(Dispatchers.Main) {
                    router.navigateTo(chatScreenProvider.getChatScreen(chatId, it))
                }
            }
        }
    }

    override fun onTtnClicked() {
        val infoUI = pageInfo.value ?: return
        // Picks the tracking link by delivery option: 1 and 2 have their own links, and options
        // accepted by `isUkrpost` use the postal tracker. Any other option does nothing.
        if (infoUI.orderUser.deliverOption == 1) {
            val ttnLink =
                getKoin().get<LinkHelper>().getNPTrackingLink(infoUI.ttn)
            router.showDialog(WebDialogScreen(ttnLink))
        } else if (infoUI.orderUser.deliverOption == 2) {
            val link =
                getKoin().get<LinkHelper>().getJustinTrackingLink(infoUI.ttn)
            router.showDialog(WebDialogScreen(link))
        } else if (DeliveryOptionObj.isUkrpost(infoUI.orderUser.deliverOption)) {
            val link = getKoin().get<LinkHelper>().getUkrPostTrackingLink(infoUI.ttn)
            router.showDialog(WebDialogScreen(link))
        }
    }

    override fun onPhoneClicked() {
        val infoUI = pageInfo.value ?: return
        // The analytics event is sent before the phone number is known, so it is sent even when no
        // call is made.
        analyticsEventReceiver.send(Call(infoUI.orderProductInfoUI.productMainInfo.id))
        launch {
            if (forSeller) {
                context.makeCall(infoUI.orderUser.phoneInfo.phone)
            } else {
                // Buyers must resolve the number from the signed id; a null result ends the
                // coroutine without calling.
                context.makeCall(getPhoneFromSignedIdUseCase.get(infoUI.orderUser.phoneInfo.signedId) ?: return@launch)
            }
        }
    }

    override fun onUserClicked(id: Int) {
        router.navigateTo(profileScreenProvider.getProfileScreen(id))
    }

    override fun onRatingClicked(orderId: Int, rating: Float) {
        analyticsEventReceiver.send(StartReview(orderId, Firebase.currentScreen))
        // The rating is truncated, so 4.7 stars requests a review starting at 4.
        getKoin().get<ReviewsStarter>().requestReview(router, rating.toInt(), orderId)
    }

    override fun onBonusInfoClicked() {
        BonusesQaScreenStarter().start(getKoin().get(), router)
    }

    override fun onOrderTotalInfoClicked() {
        val p = pageInfo.value?.orderProductInfoUI
        p ?: return
        // The commission info is the configured default with only its percentage replaced by the
        // order's own.
        router.showDialog(OrderPaymentDetailsScreen(OrderPaymentDetails(
            commissionLocal =p.paymentInfo.commissionLocal,
            commissionInfo = config.defaultCommissionInfo.copy(
                percentage = p.paymentInfo.commissionPercentage
            ),
            paid = p.paymentInfo.prepaymentLocal,
            postpayment = p.paymentInfo.postpaymentLocal,
            income = p.finalPrice,
            isPaid = p.paid,
            paymentOption = p.paymentInfo.paymentOption,
            forSeller = forSeller,
            transaction = p.bonusTransaction
        )))
    }

    override fun onOpenChatClicked() {
        // Shares the chat-opening logic of `onChatClicked`, including its early returns.
        onChatClicked()
    }
}
