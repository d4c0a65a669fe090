/*
 * Creates the favorite-products repository for Koin. The login state is passed in as a function.
 * Each call asks the user repository afresh, so the result follows logins and logouts made after
 * construction.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.datarepository.ads.FavoriteProductDataRepositoryImpl
import com.lanrivel.izi.datarepository.ads.FavoriteProductsDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FavoriteProductsDataRepositoryDefinition :
    (Scope, DefinitionParameters) -> FavoriteProductsDataRepository {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): FavoriteProductsDataRepository = FavoriteProductDataRepositoryImpl(
        favoriteAdDao = scope.get(),
        iziRemoteDataSource = scope.get(),
        isAuthorized = LoggedInProvider(scope),
    )
}
