/*
 * Creates the global repository for Koin. Koin resolves whatever type the constructor's source
 * parameter declares from the scope, and fails if no definition for that type exists.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.datarepository.global.GlobalDataRepository
import com.lanrivel.izi.datarepository.global.GlobalDataRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GlobalDataRepositoryDefinition : (Scope, DefinitionParameters) -> GlobalDataRepository {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): GlobalDataRepository = GlobalDataRepositoryImpl(
        source = scope.get(),
    )
}
