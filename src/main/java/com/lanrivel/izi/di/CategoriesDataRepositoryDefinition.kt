/*
 * Creates the categories repository for Koin from a DAO, the remote data source and a version data
 * source. All three are resolved from the scope when the definition runs, and if any is missing
 * from the graph, this resolution fails.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.datarepository.categories.CategoriesDataRepository
import com.lanrivel.izi.datarepository.categories.CategoriesDataRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CategoriesDataRepositoryDefinition : (Scope, DefinitionParameters) -> CategoriesDataRepository {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): CategoriesDataRepository = CategoriesDataRepositoryImpl(
        categoriesDao = scope.get(),
        iziRemoteDataSource = scope.get(),
        versionDataSource = scope.get(),
    )
}
