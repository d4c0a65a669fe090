/*
 * Koin definition that supplies BalanceDataRepository as RemoteBalanceDataRepository, built from a
 * Retrofit service for BalanceRetrofitApi, an Apollo client from IziApolloClientFactory and the
 * scope's On401Handler.
 */
package com.lanrivel.izi.di

import com.lanrivel.core_remote.On401Handler
import com.lanrivel.izi.ballance_api.data.BalanceDataRepository
import com.lanrivel.izi.feature_ballance_impl.data.BalanceRetrofitApi
import com.lanrivel.izi.feature_ballance_impl.data.RemoteBalanceDataRepository
import com.example.iziapiclient.IziApolloClientFactory
import com.example.iziapiclient.RetrofitClientFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemoteBalanceDataRepositoryDefinition : Function2<Scope, DefinitionParameters, BalanceDataRepository> {

    /**
     * Resolves the same factory and handler types as the other network definitions; the parameters
     * are unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BalanceDataRepository {
        return RemoteBalanceDataRepository(
            retrofitApi = scope.get<RetrofitClientFactory>().build(BalanceRetrofitApi::class.java),
            apolloClient = scope.get<IziApolloClientFactory>().get(),
            on401Handler = scope.get<On401Handler>(),
        )
    }

}
