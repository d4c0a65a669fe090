/*
 * Sends local favorites to the repository's merge as a map from product id to formatted time
 * added, clears them after a successful merge and retries on error, reloading the list each time.
 */
package com.lanrivel.izi.pages.favorites.products.logic

import com.lanrivel.izi.datarepository.ads.FavoriteProductsDataRepository
import com.lanrivel.productdbapi.Product
import com.example.global.extensions.ISO_DATE_TIME_FORMAT
import com.example.result.ifErrorSuspend
import com.example.result.ifSuccessSuspend
import java.util.Date

class MergeFavoritesUseCase(
    private val favoriteProductsDataRepository: FavoriteProductsDataRepository
) {
    // Retries the merge on error until the remaining attempts drop below zero
    suspend operator fun invoke(remain: Int = 2) {
        // With the default of 2, the merge runs at most three times (remain 2, 1, 0) before giving
        // up.
        if (remain < 0) return
        val list = favoriteProductsDataRepository.getAllFavorites()
        if (list.isEmpty()) return
        val productMap = parse(list)
        val result = favoriteProductsDataRepository.mergeFavorites(productMap)
        result.ifSuccessSuspend { favoriteProductsDataRepository.clearFavorites() }
            .ifErrorSuspend { invoke(remain - 1) }
    }

    private fun parse(productList: List<Product>): Map<Int, String> {
        // If two products share an id, the later product's time wins, because associateBy
        // overwrites earlier entries.
        return productList.associateBy({ it.id }, {
            ISO_DATE_TIME_FORMAT.format(Date(it.timeAdded))
        })
    }
}
