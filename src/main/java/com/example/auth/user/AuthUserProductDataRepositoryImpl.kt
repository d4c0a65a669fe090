/*
 * Serves the own-products repository directly from the remote data source. Every call forwards its
 * arguments unchanged and returns the data source's result, with no caching or mapping.
 */
package com.example.auth.user

import com.example.global.datarepository.remote.IziRemoteDataSource

class AuthUserProductDataRepositoryImpl(
    private val dataSource: IziRemoteDataSource
) : AuthUserProductsDataRepository {
    /**
     * page and pageSize are sent as given; whether paging starts at 0 or 1 is decided by the data
     * source.
     */
    override suspend fun getActiveProducts(page: Int, pageSize: Int) = dataSource.getActiveProducts(page, pageSize)

    override suspend fun getModerationProducts(page: Int, pageSize: Int) = dataSource.getModerationProducts(page, pageSize)

    override suspend fun getSoldProducts(page: Int, pageSize: Int) = dataSource.getSoldProducts(page, pageSize)

    override suspend fun getDeactivatedProducts(page: Int, pageSize: Int) = dataSource.getDeactivatedProducts(page, pageSize)

    override suspend fun getAuthUserProductCount() = dataSource.getAuthUserProductCount()

    override suspend fun getProductsToUpdateCount() = dataSource.getProductsToUpdateCount()

    override suspend fun getAuthUserProductInfo(productId: Int) = dataSource.getAuthUserProductInfo(productId)
}
