/*
 * Holds the thank-you page data for one product and order, and handles the page's call, user and
 * chat actions. `orderData` is lazy: its first read launches a coroutine that loads the data
 * through `iziPayClient` and hands any result to `onOrderInfoLoaded`, which posts it. If the load
 * fails, no value is ever posted. Every action reads the current value and quietly returns if
 * nothing has loaded yet.
 */
package com.lanrivel.izi.checkout.thanku

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.feature_seller_api.SellerStarter
import com.example.chat.OpenChatUseCase
import com.example.chat.quick.SendMessageInitData
import com.example.chat.quick.SendProductContext
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.helpers.GetPhoneFromSignedIdUseCase
import com.example.izipay.IziPayClient
import com.example.izipay.models.ThankUPageData
import com.example.result.getOrNull
import kotlinx.coroutines.launch
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

abstract class BaseThankUViewModel(
    protected val router: IziRouter,
    protected val iziPayClient: IziPayClient,
    protected val productId: Int,
    val orderId: Int
) : BaseViewModel() {

    internal val _orderData = MutableLiveData<ThankUPageData>()
    /**
     * Being lazy makes the load start only once per view model, on the first read.
     */
    val orderData: LiveData<ThankUPageData> by lazy {
        launch {
            loadUserInfo()?.let { onOrderInfoLoaded(it) }
        }
        _orderData
    }

    /**
     * Resolved on first use, with `router` passed to its construction.
     */
    private val openChatUseCase: OpenChatUseCase by inject { parametersOf(router) }

    abstract fun goToOrder()

    /**
     * `postValue` lets this run from the loading coroutine. Overrides may change or withhold what
     * is published.
     */
    open fun onOrderInfoLoaded(thankUPageData: ThankUPageData) {
        _orderData.postValue(thankUPageData)
    }

    fun onCallClicked() {
        launch {
            val helper = getKoin().rootScope.get<GetPhoneFromSignedIdUseCase>()
            // Returns without calling if there is no data yet, no signed product id, or no phone
            // for it.
            val phone = helper.get(orderData.value?.signedProductId ?: return@launch) ?: return@launch
            context.makeCall(phone)
        }
    }

    fun onUserClicked() {
        // This reads `_orderData` directly, so unlike `orderData` it never triggers the load.
        getKoin().rootScope.get<SellerStarter>().seller(router, _orderData.value?.userId ?: return)
    }

    open fun onChatClicked(userId: Int) {
        // Chat opens only once order data exists; its price, currency, name and photo become the
        // product context.
        val value = orderData.value ?: return
        openChatUseCase.open(
            SendMessageInitData(
                userId,
                "OrderCreatedThankYouPage",
                SendProductContext(
                    productId,
                    value.price,
                    value.priceCurrency,
                    value.productName,
                    value.photoUrl
                ),
                null
            )
        )
    }

    /**
     * A failed result yields null, which leaves `orderData` without a value.
     */
    protected open suspend fun loadUserInfo(): ThankUPageData? {
        iziPayClient.getOrderCreatedData(productId, orderId)
            .getOrNull()
            ?.let { return it }
        return null
    }
}
