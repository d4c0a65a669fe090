/*
 * Creates the product repository for Koin. Favorite status comes in as a function, so the
 * favorites repository is resolved on each check and is not needed while this repository is being
 * built.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.datarepository.ads.ProductDataRepositoryImpl
import com.lanrivel.productapi.ProductDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductDataRepositoryDefinition : (Scope, DefinitionParameters) -> ProductDataRepository {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): ProductDataRepository = ProductDataRepositoryImpl(
        isInFavorites = ProductFavoriteChecker(scope),
        iziRemoteDataSource = scope.get(),
    )
}
