/*
 * Forwards the bump requests to IziRemoteDataSource and keeps one piece of local state: the time
 * of the last successful refreshAll, stored in SharedPreferences under LAST_REFRESH_ALL.
 */
package com.lanrivel.izi.datarepository.refreshing

import android.content.SharedPreferences
import com.example.global.datarepository.remote.IziRemoteDataSource
import com.example.global.product.OwnProduct
import com.example.result.Result
import com.example.result.ifSuccess

private const val LAST_REFRESH_ALL = "last_refresh_all"

class ProductsRefreshingDataRepositoryImpl(
    private val preference: SharedPreferences,
    private val remoteDataSource: IziRemoteDataSource,
) : ProductsRereshingDataRepository {

    /**
     * Read afresh on every access; it is 0L until refreshAll first succeeds.
     */
    override val lastRefreshAllTime: Long
        get() = preference.getLong(LAST_REFRESH_ALL, 0L)

    override suspend fun getProductsToUpdate(page: Int, pageSize: Int): Result<List<OwnProduct>> =
        remoteDataSource.getProductsToUpdate(page, pageSize)

    override suspend fun getProductsToUpdateCount(): Result<Int> = remoteDataSource.getProductsToUpdateCount()

    /**
     * The time is saved only on success, so a failed call keeps the previous value.
     */
    override suspend fun refreshAll(): Result<Any> = remoteDataSource.refreshAll().ifSuccess {
        // Device wall-clock milliseconds, so changing the phone's clock shifts it.
        preference.edit().putLong(LAST_REFRESH_ALL, System.currentTimeMillis()).apply()
    }
}
