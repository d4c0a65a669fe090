/*
 * Fetches product statistics through IziApiClient and turns the raw responses into ProductStats or
 * ProductStatsFull models. Each method makes a single client call and reshapes the payload inside
 * the returned Result's map or get.
 */
package com.lanrivel.izi.data.stats

import com.lanrivel.izimpp.stats.data.network.models.EVENT_TYPES
import com.lanrivel.izimpp.stats.data.network.models.EVENT_TYPES_FULL
import com.lanrivel.izimpp.stats.data.network.models.ProductStats
import com.lanrivel.izimpp.stats.data.network.models.ProductStatsFull
import com.lanrivel.izimpp.stats.presentation.models.StatsTimeInterval
import com.example.iziapiclient.IziApiClient
import com.example.result.Result
import com.example.result.get
import com.example.result.map

class NetworkProductStatsDataSource(
    private val iziApiClient: IziApiClient
): ProductStatsDataSource {
    /**
     * Batch lookup using the EVENT_TYPES set. Any event missing for a product counts as 0. For
     * example, {"42": {"view_product": 3}} becomes 42 -> ProductStats(show 0, view 3, favorite 0).
     * A key that is not numeric makes toInt throw NumberFormatException.
     */
    override suspend fun getProductStats(ids: List<Int>): Result<Map<Int, ProductStats>> {
        return iziApiClient.getProductStats(productIds = ids, eventTypes = EVENT_TYPES).map { response ->
            // Response is keyed by the product id as a string
            response.mapValues { it ->
                ProductStats(
                    showCount = it.value["show_product"]?.toInt() ?: 0,
                    viewCount = it.value["view_product"]?.toInt() ?: 0,
                    favoriteCount = it.value["favorite"]?.toInt() ?: 0
                )
            }.mapKeys { it.key.toInt() }
        }
    }

    /**
     * Single-product totals for the EVENT_TYPES_FULL set. Unlike the other mappers, this one
     * copies typed response fields directly, with no zero defaults.
     */
    override suspend fun getProductStats(id: Int): Result<ProductStatsFull> {
        return iziApiClient.getProductStats(
            productId = id,
            eventTypes = EVENT_TYPES_FULL
        ).map { response ->
            ProductStatsFull(
                showCount = response.showProduct,
                viewCount = response.viewProduct,
                favoriteCount = response.favorite,
                showPhoneCount = response.showPhone,
                openChatCount = response.openChat,
                createOrderCount = response.createOrder
            )
        }
    }

    /**
     * Requests stats over the day count of StatsTimeInterval.MONTHLY. The response's keys are
     * dropped, so the list follows the iteration order of its values.
     */
    override suspend fun getProductsStats(id: Int): Result<List<ProductStatsFull>> {
        return iziApiClient.getProductFullStats(
            productId = id,
            eventTypes = EVENT_TYPES_FULL,
            days = StatsTimeInterval.MONTHLY.days
        ).map { response ->
            response.values.map {
                // Each entry becomes one ProductStatsFull, and an absent event name yields 0 for
                // that counter.
                ProductStatsFull(
                    showCount = it["show_product"]?.toInt() ?: 0,
                    viewCount = it["view_product"]?.toInt() ?: 0,
                    favoriteCount = it["favorite"]?.toInt() ?: 0,
                    showPhoneCount = it["show_phone"]?.toInt() ?: 0,
                    openChatCount = it["open_chat"]?.toInt() ?: 0,
                    createOrderCount = it["create_order"]?.toInt() ?: 0
                )
            }
        }
    }

    override suspend fun canShowOrdersStats(id: Int): Result<Boolean> {
        // The flag sits deep in the nested response, under authUserProduct.authProduct.statsInfo.
        return iziApiClient.canShowOrdersStats(id).get {
            it.authUserProduct.authProduct.statsInfo.showOrders
        }
    }
}
