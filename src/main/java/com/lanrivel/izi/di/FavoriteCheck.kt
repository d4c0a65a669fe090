/*
 * Adapts the favorite products repository to an (Int) -> Boolean check, resolving the repository
 * from the scope on every call.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.datarepository.ads.FavoriteProductsDataRepository
import org.koin.core.scope.Scope

internal class FavoriteCheck(private val thisSingle: Scope) : (Int) -> Boolean {
    override fun invoke(id: Int): Boolean = thisSingle.get<FavoriteProductsDataRepository>().isInFavorites(id)
}
