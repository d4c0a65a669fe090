/*
 * Contract for loading the signed-in user's products: four paged lists that take the same page and
 * pageSize pair, plus two counts and a single product.
 */
package com.example.auth.user

import com.example.global.product.OwnProduct
import com.example.result.Result

/**
 * The signed-in user's own products, by the state tabs of "My products".
 */
interface AuthUserProductsDataRepository {
    suspend fun getActiveProducts(page: Int, pageSize: Int): Result<List<OwnProduct>>
    suspend fun getModerationProducts(page: Int, pageSize: Int): Result<List<OwnProduct>>
    suspend fun getSoldProducts(page: Int, pageSize: Int): Result<List<OwnProduct>>
    suspend fun getDeactivatedProducts(page: Int, pageSize: Int): Result<List<OwnProduct>>
    suspend fun getAuthUserProductCount(): Result<List<Int>>
    suspend fun getProductsToUpdateCount(): Result<Int>
    /**
     * The nullable type lets a successful lookup carry no product.
     */
    suspend fun getAuthUserProductInfo(productId: Int): Result<OwnProduct?>
}
