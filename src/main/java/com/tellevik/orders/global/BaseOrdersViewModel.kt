/*
 * A shared view model for order lists. It builds a paged list from a data source factory that the
 * subclass supplies, and turns order actions into navigation, dialogs or repository calls. Several
 * actions first look up the order by id in the currently loaded pages, so they do nothing when
 * that order is not loaded. Reloading always follows the same two steps: clear the factory's data
 * or banners, then invalidate the current data source. Two shared LiveData streams are observed
 * from init until onCleared, so changes made on other screens update one order's state in place.
 */
package com.tellevik.orders.global

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.lanrivel.banners_api.handlers.JustinFreeDeliveryProfileHandler
import com.lanrivel.banners_api.handlers.JustinFreeDeliveryProfileHandlerImpl
import com.lanrivel.banners_api.handlers.OrderMeestBannerHandler
import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.core_pagination.ListEnding
import com.lanrivel.core_pagination.ListEndingState
import com.lanrivel.core_pagination.PagingHelper
import com.lanrivel.feature_meest_impl.handlers.OrdersMeestBannerHandlerImpl
import com.lanrivel.feature_reviews_api.ReviewsStarter
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.firebase.Firebase
import com.lanrivel.izi.analytics.StartReview
import com.lanrivel.izi.checkout.firstpayment.PaymentScreen
import com.lanrivel.izi.checkout.logic.GetCardsUseCase
import com.lanrivel.izi.checkout.ordercreated.data.OrderThankUPageData
import com.lanrivel.izi.feature_bonuses_impl.BonusesQaScreenStarter
import com.lanrivel.izi.feature_qa_popup_api.QaPopupStarter
import com.lanrivel.preferenceapi.PreferencesDataRepository
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.example.global.extensions.isNetworkError
import com.example.global.extensions.lazySimple
import com.example.global.web.IziWebDialogScreen
import com.example.global.web.WebDialogScreen
import com.example.izipay.models.CheckoutInfo
import com.example.izipay.models.DeliveryOptionObj
import com.example.orderapi.OrdersDataRepository
import com.example.result.Value
import com.example.result.ifError
import com.example.result.ifSuccess
import com.tellevik.orders.banwarning.BanWarningHandler
import com.tellevik.orders.banwarning.BanWarningHandlerImpl
import com.tellevik.orders.buying.details.OrderReceivedDialogScreen
import com.tellevik.orders.confirmation.OrderConfirmationScreen
import com.tellevik.orders.confirmation.confirmed.none.OrderConfirmedScreen
import com.tellevik.orders.confirmation.presentation.OrderConfirmationFragment
import com.tellevik.orders.global.handlers.OrderHandler
import com.tellevik.orders.models.OrderFlagsUI
import com.tellevik.orders.models.OrderUI
import com.tellevik.orders.models.StateUI
import com.tellevik.orders.selling.details.PickupOrderApproveDialogScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.get
import org.koin.core.inject

/**
 * Subclasses choose what the list loads through getFactory, which receives this model's listEnding
 * so the factory can report list end and emptiness.
 */
@SuppressWarnings("TooManyFunctions")
abstract class BaseOrdersViewModel(
    protected val router: IziRouter,
    private val dialogOpener: DialogOpener,
    getFactory: (ListEnding) -> BaseOrdersDataSourceFactory
) : BaseViewModel(),
    OrderHandler {

    protected val ordersDataRepository: OrdersDataRepository by inject()
    protected val preferencesDataRepository: PreferencesDataRepository by inject()
    protected val getCardsUseCase: GetCardsUseCase by inject()
    val banWarningHandler: BanWarningHandler =
        BanWarningHandlerImpl(get(), router, get())

    /**
     * Built lazily because it reads listEnding, which is declared further down. It is first
     * created when pageList is first read. Its error callback raises showNetworkError only for
     * network errors, and only when at least one order is already shown; a failure with no orders
     * loaded leaves the flag alone.
     */
    internal val ordersDataSourceFactory: BaseOrdersDataSourceFactory by lazy {
        getFactory(listEnding).apply {
            onError = {
                if (it.isNetworkError())
                    pageList.value
                        ?.filterIsInstance<OrderUI>()
                        ?.let { orders ->
                            if (orders.isNotEmpty())
                                showNetworkError.invoke(true)
                        }
            }
        }
    }

    private val _showCancelDialog = SingleLiveEvent<Int>()
    val showCancelDialog: LiveData<Int> = _showCancelDialog
    private val _showOrderInBrowser = SingleLiveEvent<String>()
    val showOrderInBrowser: LiveData<String> = _showOrderInBrowser
    val showNetworkError = SingleLiveEvent<Boolean>()
    val observableEmpty = ObservableBoolean(true)
    /**
     * The list starts in the EMPTY state, and observableEmpty (also true at first) follows every
     * emptiness change that listEnding reports.
     */
    val listEnding = ListEnding().apply {
        setEmptyChanged { observableEmpty.set(it) }
        setListEndingState(ListEndingState.EMPTY)
    }
    /**
     * Reading this property creates the factory and the live paged list; later reads return the
     * same LiveData.
     */
    val pageList: LiveData<PagedList<Any>> by lazy {
        PagingHelper.getLivePagedList(ordersDataSourceFactory)
    }

    /**
     * Calls OrderHandler's default implementation explicitly, since super must name that supertype
     * here.
     */
    override fun onOpenChatClicked() {
        super<OrderHandler>.onOpenChatClicked()
    }

    val ordersMeestBannerHandler: OrderMeestBannerHandler by lazySimple {
        OrdersMeestBannerHandlerImpl(
            router,
            object : Value<Boolean>() {
                override var value: Boolean
                    get() = preferencesDataRepository.canShowMeestFreeDeliveryOrdersBanner
                    set(value) {
                    preferencesDataRepository.canShowMeestFreeDeliveryOrdersBanner = value
                    ordersDataSourceFactory.removeBanners()
                    pageList.value?.dataSource?.invalidate()
                }
            }, get(), get(), get()
        )
    }

    val justinFreeDeliveryHandler: JustinFreeDeliveryProfileHandler by lazySimple {
        JustinFreeDeliveryProfileHandlerImpl(
            router,
            get(),
            get(),
            get(),
            {
                // The dismiss callback reloads the list without banners, using the same steps as
                // the Meest banner setter.
                ordersDataSourceFactory.removeBanners()
                pageList.value?.dataSource?.invalidate()
            }
        )
    }

    fun refresh() {
        // The factory is cleared before invalidation, so the data source created next starts
        // without old data. If no page list value exists yet, only the clear takes effect.
        ordersDataSourceFactory.clear()
        pageList.value?.dataSource?.invalidate()
    }

    /**
     * Runs only for an order that is currently loaded. The order is looked up again after the
     * request returns, because the list may have been reloaded in the meantime. Action flags and
     * state are set on the existing item's observable fields rather than by reloading the list.
     */
    fun updateOrderState(orderId: Int) {
        if (pageList.value?.find { it is OrderUI && it.order.id == orderId } != null) {
            launch {
                ordersDataRepository.getOrderRefreshInfo(orderId).ifSuccess {
                    (pageList.value?.find { el ->
                        el is OrderUI && el.order.id == orderId
                    } as? OrderUI)?.apply {
                        getActionFlags().set(OrderFlagsUI(it.actionFlags))
                        state.set(StateUI(it.state, it.stateText))
                    }
                }
            }
        }
    }

    override fun onUnsupportedClicked(orderId: Int) {
        router.showDialog(
            IziWebDialogScreen(
                get<LinkHelper>().getOrderLink(orderId)
            )
        )
    }

    override fun onDetailsAboutIziPayClicked() {
        router.showDialog(
            WebDialogScreen(
                get<LinkHelper>().iziPayInfo
            )
        )
    }

    /**
     * Only emits the order id; the view observing showCancelDialog decides what the dialog does.
     */
    override fun cancel(orderId: Int) {
        _showCancelDialog.invoke(orderId)
    }

    /**
     * Delivery option 0 opens the pickup approval dialog with the order's id; any other value goes
     * to confirmOrder. For example, an order with deliveryOption 2 goes straight to confirmOrder.
     */
    override fun confirm(orderId: Int) {
        pageList.value
            ?.filterIsInstance<OrderUI>()
            ?.find { it.orderId == orderId }
            ?.order?.let { order ->
                if (order.deliveryOption == 0) {
                    dialogOpener.open(
                        PickupOrderApproveDialogScreen(order.id)
                    )
                } else {
                    confirmOrder(orderId)
                }
            }
    }

    /**
     * The CAN_BE_APPROVED check runs first and opens the confirmation screen. Otherwise option 3
     * confirms on the server directly, and any other option does nothing.
     */
    fun confirmOrder(orderId: Int) {
        pageList.value
            ?.filterIsInstance<OrderUI>()
            ?.find { it.orderId == orderId }
            ?.order?.let {order ->
                val deliveryOption = order.deliveryOption
                if (deliveryOption in DeliveryOptionObj.CAN_BE_APPROVED)
                    router.navigateTo(OrderConfirmationScreen(orderId, deliveryOption, order.paymentOption))
                else if (deliveryOption == 3)
                        launch {
                            // On success the list item is refreshed in place and the thank-you
                            // screen opens; on failure the error goes to sendError.
                            ordersDataRepository.confirm(orderId)
                                .ifSuccess {
                                    updateOrderState(orderId)
                                    // Navigation is switched to the main dispatcher so the router
                                    // is called on the main thread, whatever dispatcher the outer
                                    // coroutine runs on.
                                    launch(Dispatchers.Main) {
                                        router.navigateTo(
                                            OrderConfirmedScreen(
                                                OrderThankUPageData(
                                                    orderId,
                                                    0,
                                                    order.productMainInfo.id,
                                                    order.paymentOption,
                                                    false
                                                )
                                            )
                                        )
                                    }
                                }
                                .ifError {
                                    sendError(it)
                                }
                        }
            }
    }

    /**
     * The amount is prepaymentLocal unless it is blank, in which case the product price is used.
     * For example, a blank prepayment with price "500" shows 500. The card result is a pair, and
     * its second and then first components are passed to PaymentScreen in that order.
     */
    override fun pay(orderId: Int) {
        pageList.value?.filterIsInstance<OrderUI>()?.firstOrNull { el -> el.orderId == orderId }
            ?.let { orderUI ->
                launch {
                    getCardsUseCase.get()
                        .ifSuccess {
                            launch(Dispatchers.Main) {
                                router.navigateTo(
                                    PaymentScreen(
                                        CheckoutInfo(
                                            orderUI.orderId,
                                            orderUI.order.prepaymentLocal.ifBlank { orderUI.order.productMainInfo.price },
                                            orderUI.order.productMainInfo.id,
                                            orderUI.order.productMainInfo.categoryId,
                                            orderUI.order.productMainInfo.imageUrl,
                                            orderUI.order.productMainInfo.name
                                        ),
                                        orderUI.orderId,
                                        it.second,
                                        it.first,
                                        false,
                                        orderUI.order.paymentOption,
                                        orderUI.order.deliveryOption
                                    )
                                )
                            }
                        }
                        .ifError {
                            sendError(it)
                        }
                }
            }
    }

    /**
     * Option 3 marks the order as received on the server and then reloads the whole list on
     * success. Option 0 opens a dialog instead. Any other delivery option does nothing.
     */
    override fun markAsReceived(orderId: Int) {
        pageList.value
            ?.filterIsInstance<OrderUI>()
            ?.find { it.orderId == orderId }?.let { orderUI ->
                when (orderUI.order.deliveryOption) {
                    3 -> {
                        launch {
                            ordersDataRepository.markAsReceived(orderId)
                                .ifSuccess { refresh() }
                                .ifError { sendError(it) }
                        }
                    }
                    0 -> dialogOpener.open(
                        OrderReceivedDialogScreen(orderUI.order.id)
                    )
                }
            }
    }

    override fun onBonusInfoClicked() {
        BonusesQaScreenStarter().start(get<QaPopupStarter>(), router)
    }

    override fun onRatingClicked(orderId: Int, rating: Float) {
        // The analytics event is sent before the review flow starts. The rating is cut to an Int,
        // so 4.7 becomes 4.
        getAnalyticsEventReceiver().send(StartReview(orderId, Firebase.currentScreen))
        get<ReviewsStarter>().requestReview(router, rating.toInt(), orderId)
    }

    /**
     * Reacts only to ids of orders loaded in this list. After updating the order, it posts -1 to
     * the same shared stream, which replaces the handled id.
     */
    private val orderUpdatedObserver = Observer<Int> {
        if (pageList.value?.find { el -> el is OrderUI && el.order.id == it } != null) {
            updateOrderState(it)
            BaseOrderFragment.productUpdated.postValue(-1)
        }
    }

    /**
     * The pair's first value is the order id. After handling, -1 is posted in its place while the
     * second value is kept.
     */
    private val orderConfirmedObserver = Observer<Pair<Int, Int>> {
        if (pageList.value?.find { el -> el is OrderUI && el.order.id == it.first } != null) {
            updateOrderState(it.first)
            OrderConfirmationFragment.confirmed.postValue(-1 to it.second)
        }
    }

    /**
     * observeForever has no lifecycle owner, so these observers stay attached to the shared
     * streams until onCleared removes them.
     */
    init {
        BaseOrderFragment.productUpdated.observeForever(orderUpdatedObserver)
        OrderConfirmationFragment.confirmed.observeForever(orderConfirmedObserver)
    }

    /**
     * Removing both observers here is needed; otherwise the shared streams would keep a reference
     * to this cleared model and keep calling it.
     */
    override fun onCleared() {
        super.onCleared()
        BaseOrderFragment.productUpdated.removeObserver(orderUpdatedObserver)
        OrderConfirmationFragment.confirmed.removeObserver(orderConfirmedObserver)
    }
}
