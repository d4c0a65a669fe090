/*
 * Creates the filters repository for Koin. Its only dependency is the remote data source, which is
 * resolved from the scope each time this definition is invoked.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.pages.catalog.filters.data.FilterDataRepositoryImpl
import com.lanrivel.izi.pages.catalog.filters.data.FiltersDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FiltersDataRepositoryDefinition : (Scope, DefinitionParameters) -> FiltersDataRepository {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): FiltersDataRepository = FilterDataRepositoryImpl(
        iziRemoteDataSource = scope.get(),
    )
}
