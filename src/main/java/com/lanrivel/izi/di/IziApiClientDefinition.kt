/*
 * Koin definition that assembles IziApiClient from four parts: a Retrofit service built for
 * RetrofitClient, an Apollo client from its factory, a path-to-File lookup and the scope's
 * On401Handler.
 */
package com.lanrivel.izi.di

import com.example.iziapiclient.IziApiClient
import com.example.iziapiclient.IziApolloClientFactory
import com.example.iziapiclient.RetrofitClient
import com.example.iziapiclient.RetrofitClientFactory
import com.lanrivel.core_remote.On401Handler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IziApiClientDefinition : Function2<Scope, DefinitionParameters, IziApiClient> {

    /**
     * ContextFileLookup keeps the scope, so ContextProxy is resolved only when a file is
     * requested, not while this client is built.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): IziApiClient = IziApiClient(
        retrofitApi = scope.get<RetrofitClientFactory>().build(RetrofitClient::class.java),
        apolloClient = scope.get<IziApolloClientFactory>().get(),
        getFileByPath = ContextFileLookup(scope),
        on401Handler = scope.get<On401Handler>()
    )
}
