/*
 * Exposes the OkHttpClient returned by RetrofitClientFactory.getClient(), the same call the Apollo
 * factory definition uses for its client.
 */
package com.lanrivel.izi.di

import com.example.iziapiclient.RetrofitClientFactory
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OkHttpClientDefinition : Function2<Scope, DefinitionParameters, OkHttpClient> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OkHttpClient =
        scope.get<RetrofitClientFactory>().getClient()
}
