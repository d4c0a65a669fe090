/*
 * Turns the data source's Result-returning calls into the plain values the repository interface
 * expects: every method unwraps its Result, returning the value on success and throwing the
 * failure's throwable out of the suspending call.
 */
package com.lanrivel.izi.data.stats

import com.lanrivel.izimpp.stats.data.ProductStatsDataRepository
import com.lanrivel.izimpp.stats.data.network.models.ProductStats
import com.lanrivel.izimpp.stats.data.network.models.ProductStatsFull
import com.example.result.Failure
import com.example.result.Result
import com.example.result.Success

/**
 * The stats repository of the shared view models, over a data source: a failed call throws its cause.
 */
class IziProductStatsDataRepository(
    private val dataSource: ProductStatsDataSource
) : ProductStatsDataRepository {

    override suspend fun getProductStats(id: Int): ProductStatsFull = dataSource.getProductStats(id).value()

    override suspend fun getProductFullStats(id: Int): List<ProductStatsFull> = dataSource.getProductsStats(id).value()

    /**
     * Calls the source's getProductStats overload that takes a list.
     */
    override suspend fun getProductsStats(ids: List<Int>): Map<Int, ProductStats> = dataSource.getProductStats(ids).value()

    override suspend fun canShowOrdersStats(productId: Int): Boolean = dataSource.canShowOrdersStats(productId).value()

    /**
     * The when needs no else branch, so Result has exactly these two cases; message is thrown as
     * it is, hence it is a Throwable.
     */
    private fun <T> Result<T>.value(): T = when (this) {
        is Success -> value
        is Failure -> throw message
    }
}
