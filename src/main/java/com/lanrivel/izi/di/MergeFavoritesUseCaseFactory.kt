/*
 * Creates MergeFavoritesUseCase around the scope's FavoriteProductsDataRepository; utilsModule
 * keeps it as a single, and AuthStateObserverFactory pulls that instance into AuthStateObserver.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.datarepository.ads.FavoriteProductsDataRepository
import com.lanrivel.izi.pages.favorites.products.logic.MergeFavoritesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MergeFavoritesUseCaseFactory : Function2<Scope, DefinitionParameters, MergeFavoritesUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MergeFavoritesUseCase {
        return MergeFavoritesUseCase(
            scope.get<FavoriteProductsDataRepository>(),
        )
    }
}
