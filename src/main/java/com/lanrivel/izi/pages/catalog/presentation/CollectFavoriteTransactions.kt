/*
 * Keeps the favorite state of products already in the catalog list in step with favorite changes
 * streamed from the repository, for as long as the calling coroutine keeps collecting.
 */
package com.lanrivel.izi.pages.catalog.presentation

import com.lanrivel.izi.datarepository.ads.FavoriteProductsDataRepository
import com.lanrivel.productdbapi.ProductUI
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CatalogViewModel.collectFavoriteTransactions(
    favoriteProductsDataRepository: FavoriteProductsDataRepository
) {
    favoriteProductsDataRepository
        .getFavoritesTransactions()
        .collectLatest { transaction ->
            val productUI = dataSource.list
                .filterIsInstance<ProductUI>()
                .find { it.product.id == transaction.productId }

            // Both the plain flag and the observable one are set, so bound views refresh as well.
            productUI?.product?.apply {
                favorite = transaction.isFavorite
                observableFavorite.set(transaction.isFavorite)
            }
        }
}
