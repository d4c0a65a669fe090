/*
 * Declares suspendable product statistics operations: fetching a product's top and VIP dates
 * wrapped in a Result, recording shows for many products at once, and recording single-product
 * view, favorite, phone, dialog and order events.
 */
package com.lanrivel.feature_product_statistics_api

import com.lanrivel.feature_product_statistics_api.models.StatProduct
import com.lanrivel.feature_product_statistics_api.models.TopVipDates
import com.example.result.Result

interface ProductStatisticsDataRepository {

    suspend fun getProductTopVipDates(productId: Int): Result<TopVipDates>

    /**
     * Фиксация показа товара
     */
    suspend fun markShow(products: Iterable<StatProduct>)

    /**
     * Фиксация просмотра товара
     */
    suspend fun markView(product: StatProduct)

    suspend fun markFavorite(product: StatProduct)

    suspend fun markPhone(product: StatProduct)

    suspend fun markDialog(product: StatProduct)

    suspend fun markOrder(product: StatProduct)


}
