/*
 * Koin definition that provides the network-backed ProductStatsDataSource on top of the scope's
 * IziApiClient, the type the product stats repository definition asks for.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.data.stats.NetworkProductStatsDataSource
import com.lanrivel.izi.data.stats.ProductStatsDataSource
import com.example.iziapiclient.IziApiClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NetworkProductStatsDataSourceDefinition : Function2<Scope, DefinitionParameters, ProductStatsDataSource> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ProductStatsDataSource = NetworkProductStatsDataSource(
        iziApiClient = scope.get<IziApiClient>()
    )
}
