/*
 * Contract for bumping the user's own products: page through them or count them, bump them all,
 * and read when that last succeeded on this device.
 */
package com.lanrivel.izi.datarepository.refreshing

import com.example.global.product.OwnProduct
import com.example.result.Result

/**
 * The user's active products that can be bumped (raised to the top of the listings again), and
 * bumping them all at once.
 */
interface ProductsRereshingDataRepository {
    /**
     * When all products were last bumped from this device (0 if never).
     */
    val lastRefreshAllTime: Long

    /**
     * Pages are addressed by page number and pageSize, and the value is wrapped in Result.
     */
    suspend fun getProductsToUpdate(page: Int, pageSize: Int): Result<List<OwnProduct>>
    suspend fun getProductsToUpdateCount(): Result<Int>
    /**
     * The implementation records lastRefreshAllTime only when this succeeds.
     */
    suspend fun refreshAll(): Result<Any>
}
