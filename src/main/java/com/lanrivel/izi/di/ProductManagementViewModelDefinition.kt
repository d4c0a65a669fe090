/*
 * Builds a ProductManagementViewModel for Koin: the router and product id come from the caller in
 * that order. Four collaborators are resolved from the scope: the mark-as-sold use case, the
 * product stats repository, the stats screen starter and the config.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_product_statistics_api.ProductStatsScreenStarter
import com.lanrivel.izi.feature_config_api.Config
import com.lanrivel.izi.global.logic.MarkAsSoldUseCase
import com.lanrivel.izi.pages.productcard.managment.ProductManagementViewModel
import com.lanrivel.izimpp.stats.data.ProductStatsDataRepository
import com.example.core_navigation.cicerone.IziRouter


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductManagementViewModelDefinition :
    Function2<Scope, DefinitionParameters, ProductManagementViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): ProductManagementViewModel {
        val router = parametersHolder.component1<IziRouter>()
        // Read as Int, so the caller must supply an Int in the second position, after the router.
        val productId = parametersHolder.component2<Int>()
        val markAsSoldUseCase = scope.get<MarkAsSoldUseCase>()
        val productRepository = scope.get<ProductStatsDataRepository>()
        val productStatsScreenStarter = scope.get<ProductStatsScreenStarter>()
        val config = scope.get<Config>()
        return ProductManagementViewModel(
            router,
            productId,
            markAsSoldUseCase,
            productRepository,
            productStatsScreenStarter,
            config,
        )
    }
}
