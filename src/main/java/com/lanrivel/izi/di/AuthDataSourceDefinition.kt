/*
 * Creates the auth data source for Koin. Its single dependency, the remote data source, is
 * resolved from the calling scope when this definition runs.
 */
package com.lanrivel.izi.di

import com.example.auth.data.AuthDataSource
import com.example.auth.data.AuthDataSourceImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthDataSourceDefinition : (Scope, DefinitionParameters) -> AuthDataSource {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): AuthDataSource = AuthDataSourceImpl(
        iziRemoteDataSource = scope.get(),
    )
}
