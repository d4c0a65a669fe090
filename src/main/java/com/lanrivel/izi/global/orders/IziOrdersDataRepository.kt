/*
 * Implements the order repository by passing every call straight to the remote data source and
 * returning its Result unchanged. Order price lookups are the one exception: they go through an
 * in-memory map cache keyed by product, count and payment option. On a cache hit no network
 * request is made, and fetched prices are written back to the cache. The cache lives as long as
 * this repository instance and has no expiry in the shown code.
 */
package com.lanrivel.izi.global.orders

import com.example.global.datarepository.remote.IziRemoteDataSource
import com.example.newcache.Cache
import com.example.newcache.MapCache
import com.example.orderapi.OrdersDataRepository
import com.example.orderapi.models.Order
import com.example.orderapi.models.OrderCancellationReason
import com.example.orderapi.models.OrderConfirmData
import com.example.orderapi.models.OrderConfirmation
import com.example.orderapi.models.OrderInfo
import com.example.orderapi.models.OrderOptions
import com.example.orderapi.models.OrderPrice
import com.example.orderapi.models.OrderRefreshModel
import com.example.orderapi.models.OrderUserIds
import com.example.orderapi.models.ShouldConfirmCounterparty
import com.example.result.Result
import com.example.result.ifSuccess
import com.example.result.toResult

class IziOrdersDataRepository(
        private val iziRemoteDataSource: IziRemoteDataSource
) : OrdersDataRepository {

    /**
     * The key order is (productId, count, paymentOption). For example, product 12 with 3 items and
     * payment option 1 maps to Triple(12, 3, 1), which is a different entry from Triple(12, 1, 3).
     */
    private val orderPriceCache: Cache<Triple<Int, Int, Int>, OrderPrice> = MapCache()

    override suspend fun getBuyerOrders(page: Int, pageSize: Int): Result<List<Order>> {
        return iziRemoteDataSource.getBuyerOrders(page, pageSize)
    }

    override suspend fun getSellerOrders(page: Int, pageSize: Int): Result<List<Order>> {
        return iziRemoteDataSource.getSellerOrders(page, pageSize)
    }

    override suspend fun getOrderRefreshInfo(orderId: Int): Result<OrderRefreshModel> {
        return iziRemoteDataSource.getOrderRefreshInfo(orderId)
    }

    override suspend fun cancel(orderId: Int, reasonId: Int, comment: String): Result<*> {
        return iziRemoteDataSource.cancel(orderId, reasonId, comment)
    }

    override suspend fun getSellerOrderInfo(orderId: Int, fullInfo: Boolean): Result<OrderInfo> {
        return iziRemoteDataSource.getSellerOrderInfo(orderId, fullInfo)
    }

    override suspend fun getBuyerOrderInfo(orderId: Int): Result<OrderInfo> {
        return iziRemoteDataSource.getBuyerOrderInfo(orderId)
    }

    override suspend fun getOrderConfirmData(
            orderId: Int,
            deliveryOption: Int
    ): Result<OrderConfirmData> {
        return iziRemoteDataSource.getOrderConfirmData(orderId, deliveryOption)
    }

    /**
     * This overload sends confirmation details, and its result tells whether the counterparty must
     * also confirm, which confirmCounterparty(code) handles.
     */
    override suspend fun confirm(
            orderId: Int,
            orderConfirmation: OrderConfirmation
    ): Result<ShouldConfirmCounterparty> {
        return iziRemoteDataSource.confirm(orderId, orderConfirmation)
    }

    override suspend fun getOrderDeliveryOption(orderId: Int): Result<Int> {
        return iziRemoteDataSource.getOrderDeliveryOption(orderId)
    }

    /**
     * This overload confirms without details, and its payload type is left unchecked as Result<*>.
     */
    override suspend fun confirm(orderId: Int): Result<*> {
        return iziRemoteDataSource.confirm(orderId)
    }

    override suspend fun markAsReceived(orderId: Int): Result<*> {
        return iziRemoteDataSource.markAsReceived(orderId)
    }

    override suspend fun confirmCounterparty(code: String): Result<*> {
        return iziRemoteDataSource.confirmCounterparty(code)
    }

    override suspend fun getCancellationReasons(
            isForSeller: Boolean
    ): Result<List<OrderCancellationReason>> {
        return iziRemoteDataSource.getOrderCancellationReasons(isForSeller)
    }

    override suspend fun getUserIds(orderId: Int): Result<OrderUserIds> {
        return iziRemoteDataSource.getUserIds(orderId)
    }

    override suspend fun getOrderOptions(orderId: Int): Result<OrderOptions> {
        return iziRemoteDataSource.getOrderOptions(orderId)
    }

    override suspend fun getOrderPrice(
            productId: Int,
            count: Int,
            paymentOption: Int
    ): Result<OrderPrice> {
        // The cache lookup is awaited first, and a non-null value is wrapped with toResult and
        // returned. Only a null lookup reaches the elvis branch and the remote request.
        return orderPriceCache[Triple(productId, count, paymentOption)].await()
                ?.toResult() ?: iziRemoteDataSource.getOrderPrice(
                        productId,
                        count,
                        paymentOption
                ).ifSuccess {
                    // The ifSuccess block stores the fetched price under the same key, so the next
                    // call with identical arguments is answered from the cache.
                    orderPriceCache[Triple(productId, count, paymentOption)] = it
                }
    }
}
