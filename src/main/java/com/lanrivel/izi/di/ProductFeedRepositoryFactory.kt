/*
 * Koin definition callable that assembles a ProductFeedDataRepositoryImpl from a favorite checker
 * built on the calling scope and a remote data source resolved from that scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.datarepository.ads.ProductFeedDataRepository
import com.lanrivel.izi.datarepository.ads.ProductFeedDataRepositoryImpl
import com.example.global.datarepository.remote.IziRemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductFeedRepositoryFactory : (Scope, DefinitionParameters) -> ProductFeedDataRepository {

    /**
     * params are unused; both dependencies come from the scope the definition runs in, which must
     * hold an IziRemoteDataSource.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ProductFeedDataRepository {
        val requestMapper = ProductFavoriteChecker(scope)
        val remoteDataSource = scope.get<IziRemoteDataSource>()

        return ProductFeedDataRepositoryImpl(
            isInFavorites = requestMapper,
            iziRemoteDataSource = remoteDataSource,
        )
    }
}
