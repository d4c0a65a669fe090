/*
 * Koin definition for the remote data source that wraps the API client; the ContextProxy is handed
 * over as a provider, so it is resolved from the scope on each use rather than here.
 */
package com.lanrivel.izi.di

import com.example.global.datarepository.remote.IziClientRemoteDataSource
import com.example.global.datarepository.remote.IziRemoteDataSource
import com.example.iziapiclient.IziApiClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, IziRemoteDataSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IziRemoteDataSource =
        IziClientRemoteDataSource(
            iziApiClient = scope.get<IziApiClient>(),
            contextProxy = ContextProxyProvider(scope)
        )
}
