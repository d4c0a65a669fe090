/*
 * Tells whether a product id is in favorites. It looks up the favorites repository from the scope
 * on each call and returns that repository's answer.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.datarepository.ads.FavoriteProductsDataRepository
import org.koin.core.scope.Scope

internal class ProductFavoriteChecker(
    private val scope: Scope,
) : (Int) -> Boolean {
    override fun invoke(
        productId: Int,
    ): Boolean = scope.get<FavoriteProductsDataRepository>().isInFavorites(productId)
}
