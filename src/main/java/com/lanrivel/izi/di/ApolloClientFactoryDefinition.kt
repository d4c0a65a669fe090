/*
 * Koin definition that builds the Apollo client factory: it takes the OkHttp client from the
 * registered RetrofitClientFactory and points it at the GraphQL JSON endpoint under the configured
 * base host.
 */
package com.lanrivel.izi.di

import com.lanrivel.core_components.Config
import com.example.iziapiclient.IziApolloClientFactory
import com.example.iziapiclient.RetrofitClientFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApolloClientFactoryDefinition : Function2<Scope, DefinitionParameters, IziApolloClientFactory> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IziApolloClientFactory {
        val baseHost = Config.BASE_HOST
        // The path is appended with no separator, so the base host is expected to end in a slash.
        val baseHostForRest = "${baseHost}mobile-api/v1/graphql-json"
        val client = scope.get<RetrofitClientFactory>().getClient()
        return IziApolloClientFactory(
            baseHost = baseHostForRest,
            client = client
        )
    }
}
