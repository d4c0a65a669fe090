/*
 * Defines favorite products: paged remote lookup, a full list, add or remove and toggle calls, a
 * change stream, a membership check and clearing.
 */
package com.lanrivel.izi.datarepository.ads

import com.lanrivel.izi.datarepository.ads.models.FavoriteTransaction
import com.lanrivel.productdbapi.Product
import com.example.result.Result
import kotlinx.coroutines.flow.Flow

interface FavoriteProductsDataRepository {
    suspend fun getFavorite(page: Int, size: Int): Result<List<Product>>
    /**
     * Each event carries a product id and whether it was added.
     */
    fun getFavoritesTransactions(): Flow<FavoriteTransaction>
    suspend fun getAllFavorites(): List<Product>
    suspend fun removeFromFavorite(id: Int)
    suspend fun removeFromFavorite(product: Product)
    suspend fun mergeFavorites(productIdsToTimeAdded: Map<Int, String>): Result<Any>
    suspend fun onFavoriteClicked(product: Product)
    fun isInFavorites(id: Int): Boolean
    suspend fun clearFavorites()
}
