/*
 * Creates the region repository for Koin. Its single dependency, the remote data source, is
 * resolved from the scope each time this definition runs.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.datarepository.regions.RegionDataRepository
import com.lanrivel.izi.datarepository.regions.RegionDataRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegionDataRepositoryDefinition : (Scope, DefinitionParameters) -> RegionDataRepository {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): RegionDataRepository = RegionDataRepositoryImpl(
        iziRemoteDataSource = scope.get(),
    )
}
