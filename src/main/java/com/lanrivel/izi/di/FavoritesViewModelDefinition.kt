/*
 * Creates a FavoritesViewModel from a caller-supplied router plus the favorite-products and user
 * repositories found in the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.datarepository.ads.FavoriteProductsDataRepository
import com.lanrivel.izi.pages.favorites.products.presentation.FavoritesViewModel
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FavoritesViewModelDefinition :
    (Scope, DefinitionParameters) -> FavoritesViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): FavoritesViewModel {
        // FavoriteProductsDataRepository is passed under the parameter name
        // productFeedDataRepository, so that constructor argument receives this favorites source.
        return FavoritesViewModel(
            router = parameters.component1<IziRouter>(),
            productFeedDataRepository = scope.get<FavoriteProductsDataRepository>(),
            userDataRepository = scope.get<AuthUserDataRepository>()
        )
    }
}
