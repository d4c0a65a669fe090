/*
 * Loads pages of orders for a paged list, turning each order into a supported or unsupported UI
 * model and putting a banner at the front of every non-empty page. getDataSource builds a
 * BaseOrdersDataSource whose getItems calls the load lambda it is given. load marks listEnding as
 * loading, fetches through the subclass's getOrders, maps the result and passes any error to
 * onError. A failed load waits three seconds and then tries the same page again.
 */
package com.tellevik.orders.global

import androidx.paging.DataSource
import com.lanrivel.banners_api.Banner
import com.lanrivel.banners_api.ProfileBannerProvider
import com.lanrivel.core_pagination.ListEnding
import com.lanrivel.core_pagination.PagingHelper
import com.example.global.paging.CachingDataSourceFactory
import com.example.izipay.models.DeliveryOptionObj
import com.example.izipay.models.PaymentOption
import com.example.orderapi.models.Order
import com.example.result.Result
import com.example.result.Success
import com.example.result.ifError
import com.example.result.map
import com.tellevik.orders.models.OrderUI
import com.tellevik.orders.models.UnsupportedOrderUI
import kotlinx.coroutines.delay

abstract class BaseOrdersDataSourceFactory(
    private val listEnding: ListEnding,
    private val bannerProvider: () -> ProfileBannerProvider
) : CachingDataSourceFactory<Int, Any>() {

    /**
     * Called once per failed attempt, before the retry, so a page that fails three times reports
     * three errors.
     */
    var onError: ((Throwable) -> Unit)? = null

    fun removeBanners() {
        removeAll { it is Banner }
    }

    override fun getDataSource(load: suspend (page: Int, pageSize: Int) -> Result<List<Any>>): DataSource<Int, Any> {
        return BaseOrdersDataSource(listEnding, load)
    }

    abstract suspend fun getOrders(page: Int, pageSize: Int): Result<List<Order>>

    override suspend fun load(page: Int, pageSize: Int): Result<List<Any>> {
        listEnding.loading()
        // getOrders receives the page shifted by one, so list page 0 requests page 1.
        val result = getOrders(page + 1, pageSize)
            .map {
                it.map {
                    // Both the payment and the delivery option must be in their SUPPORTED sets; if
                    // either is not, the order becomes UnsupportedOrderUI.
                    if (it.paymentOption in PaymentOption.SUPPORTED &&
                        it.deliveryOption in DeliveryOptionObj.SUPPORTED
                        ) OrderUI(it) else UnsupportedOrderUI(it)
                }
            }
            .map {
                if (it.isNotEmpty()) {
                    // listOfNotNull drops a null banner, so three orders give four items with a
                    // banner and three without one.
                    listOfNotNull(bannerProvider.invoke().getBanner(), *it.toTypedArray())
                } else {
                    it
                }
            }
            .ifError {
                onError?.invoke(it)
            }
        when (result) {
            is Success -> return result
            else -> {
                // Retry the same page after a pause until it loads
                delay(3000)
                return load(page, pageSize)
            }
        }
    }


    class BaseOrdersDataSource(
        listEnding: ListEnding,
        private val _load: suspend (page: Int, pageSize: Int) -> Result<List<Any>>
    ) : PagingHelper.ProductBaseDataSource(listEnding) {

        override val scrollToTop: Boolean = false

        override suspend fun getItems(page: Int, pageSize: Int): Result<List<Any>> {
            return _load(page, pageSize)
        }
    }
}
