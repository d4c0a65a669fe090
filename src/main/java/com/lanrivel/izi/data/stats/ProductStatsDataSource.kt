/*
 * Defines the contract for product statistics sources, with one batch and one single-product
 * overload of getProductStats. Each call suspends and wraps its data in Result.
 */
package com.lanrivel.izi.data.stats

import com.lanrivel.izimpp.stats.data.network.models.ProductStats
import com.lanrivel.izimpp.stats.data.network.models.ProductStatsFull
import com.example.result.Result

interface ProductStatsDataSource {
    suspend fun getProductStats(ids: List<Int>): Result<Map<Int, ProductStats>>
    suspend fun getProductStats(id: Int): Result<ProductStatsFull>
    suspend fun getProductsStats(id: Int): Result<List<ProductStatsFull>>
    suspend fun canShowOrdersStats(id: Int): Result<Boolean>
}
