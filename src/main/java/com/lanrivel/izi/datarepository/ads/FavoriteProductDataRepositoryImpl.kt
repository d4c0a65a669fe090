/*
 * Stores favorite products on the remote side when the user is authorized, and otherwise in a
 * local DAO plus an in-memory id set. Each add or remove then emits a FavoriteTransaction on a
 * shared flow so observers hear about the change. The id set is loaded from the DAO in the
 * background at construction, so isInFavorites can report false until that load finishes.
 * onFavoriteClicked flips a product's flag and sends it down the add or remove path.
 */
package com.lanrivel.izi.datarepository.ads

import com.lanrivel.izi.datarepository.ads.models.FavoriteTransaction
import com.lanrivel.izi.datarepository.persistence.FavoriteProductsDao
import com.lanrivel.productdbapi.Product
import com.example.global.datarepository.remote.IziRemoteDataSource
import com.example.logger.Logger
import com.example.result.Result
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

class FavoriteProductDataRepositoryImpl(
    private val favoriteAdDao: FavoriteProductsDao,
    private val iziRemoteDataSource: IziRemoteDataSource,
    private val isAuthorized: () -> Boolean
) : FavoriteProductsDataRepository {
    /**
     * Cache behind isInFavorites; only the unauthorized branches, clearFavorites and the startup
     * load change it.
     */
    private var favoritesIdsSet: MutableSet<Int> = mutableSetOf()

    init {
        // The load is launched without waiting, so the constructor returns before the set is
        // filled, and the load replaces the whole set when it ends.
        GlobalScope.launch {
            try {
                favoritesIdsSet = favoriteAdDao.getAllIds().toMutableSet()
            } catch (e: Exception) {
                // If the DAO read fails, the set stays empty and the error is only logged.
                Logger.throwable(e)
            }
        }
    }

    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the value, and
     * an emit with no subscribers is simply dropped.
     */
    private val favoritesTransactions: MutableSharedFlow<FavoriteTransaction> =
        MutableSharedFlow()

    override fun getFavoritesTransactions() = favoritesTransactions

    override suspend fun getFavorite(
        page: Int,
        size: Int
    ): Result<List<Product>> = iziRemoteDataSource.getFavoriteProducts(page, size)

    override suspend fun getAllFavorites(): List<Product> {
        return favoriteAdDao.getAll()
    }

    override suspend fun removeFromFavorite(product: Product) =
        removeFromFavorite(product.id)

    override suspend fun removeFromFavorite(id: Int) {
        if (isAuthorized()) {
            iziRemoteDataSource.removeProductFromFavorites(id)
        } else {
            favoriteAdDao.delete(id)
            favoritesIdsSet.remove(id)
        }
        // The event is sent after either branch; if the remote or DAO call throws, no event is
        // sent.
        favoritesTransactions.emit(FavoriteTransaction(id, false))
    }

    private suspend fun addToFavorite(product: Product) {
        if (isAuthorized()) {
            iziRemoteDataSource.addProductToFavorites(product.id)
        } else {
            // apply stamps timeAdded on the caller's own product object before it is inserted.
            favoriteAdDao.insert(product.apply {
                timeAdded = System.currentTimeMillis()
            })
            favoritesIdsSet.add(product.id)
        }
        favoritesTransactions.emit(FavoriteTransaction(product.id, true))
    }

    override suspend fun mergeFavorites(productIdsToTimeAdded: Map<Int, String>) =
        iziRemoteDataSource.mergeFavorites(productIdsToTimeAdded)

    override suspend fun onFavoriteClicked(product: Product) {
        // The flag is flipped first and its new value picks the path: a product with favorite
        // false becomes true and goes to addToFavorite.
        product.favorite = product.favorite.not()
        product.observableFavorite.set(product.favorite)
        if (product.favorite) {
            addToFavorite(product)
        } else {
            removeFromFavorite(product)
        }
    }

    /**
     * Answers from the local set only, which authorized adds and removes never touch.
     */
    override fun isInFavorites(id: Int) =
        favoritesIdsSet.contains(id)

    /**
     * Clears only local storage and emits no transaction.
     */
    override suspend fun clearFavorites() {
        favoriteAdDao.clear()
        favoritesIdsSet.clear()
    }
}
