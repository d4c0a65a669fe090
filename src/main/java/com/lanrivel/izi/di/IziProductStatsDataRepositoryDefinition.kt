/*
 * Koin definition that exposes IziProductStatsDataRepository under the ProductStatsDataRepository
 * type, wired to the ProductStatsDataSource the scope provides.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.data.stats.IziProductStatsDataRepository
import com.lanrivel.izi.data.stats.ProductStatsDataSource
import com.lanrivel.izimpp.stats.data.ProductStatsDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IziProductStatsDataRepositoryDefinition : Function2<Scope, DefinitionParameters, ProductStatsDataRepository> {

    /**
     * A ProductStatsDataSource must be registered in the scope, or Koin fails when it resolves
     * this definition.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ProductStatsDataRepository = IziProductStatsDataRepository(
        dataSource = scope.get<ProductStatsDataSource>()
    )
}
