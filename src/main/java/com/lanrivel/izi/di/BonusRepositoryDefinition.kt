/*
 * Koin definition for the bonus data repository: it resolves the shared 401 handler and the Apollo
 * client factory from the scope, then asks the factory for a client.
 */
package com.lanrivel.izi.di

import com.lanrivel.core_remote.On401Handler
import com.lanrivel.izi.feature_bonuses_api.BonusDataRepository
import com.lanrivel.izi.feature_bonuses_impl.data.BonusDataRepositoryImpl
import com.example.iziapiclient.IziApolloClientFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BonusRepositoryDefinition :
    Function2<Scope, DefinitionParameters, BonusDataRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BonusDataRepository {
        return BonusDataRepositoryImpl(
            on401Handler = scope.get<On401Handler>(),
            apolloClient = scope.get<IziApolloClientFactory>().get(),
        )
    }
}
