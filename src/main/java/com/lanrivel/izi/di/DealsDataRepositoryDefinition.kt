/*
 * Koin definition for the deals repository, combining a GraphQL client from the Apollo factory
 * with a Retrofit DealsApi service built by RetrofitClientFactory.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.feature_deals_impl.data.DealsApi
import com.lanrivel.izi.feature_deals_impl.data.DealsDataRepository
import com.lanrivel.izi.feature_deals_impl.data.DealsDataRepositoryImpl
import com.example.iziapiclient.IziApolloClientFactory
import com.example.iziapiclient.RetrofitClientFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DealsDataRepositoryDefinition :
    Function2<Scope, DefinitionParameters, DealsDataRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DealsDataRepository =
        DealsDataRepositoryImpl(
            apolloClient = scope.get<IziApolloClientFactory>().get(),
            dealsApi = scope.get<RetrofitClientFactory>().build(DealsApi::class.java),
            on401Handler = scope.get(),
            config = scope.get()
        )
}
