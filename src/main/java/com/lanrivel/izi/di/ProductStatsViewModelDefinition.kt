/*
 * Builds a ProductStatsViewModel for Koin for one product. The router, dialog opener and product
 * id come from the caller, and two separate statistics repositories come from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_product_statistics_api.ProductStatisticsDataRepository
import com.lanrivel.feature_product_statistics_impl.statsscreen.presentation.ProductStatsViewModel
import com.lanrivel.izimpp.stats.data.ProductStatsDataRepository
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductStatsViewModelDefinition :
    (Scope, DefinitionParameters) -> ProductStatsViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProductStatsViewModel {
        // The positional order is router, then dialog opener, then the Int product id; passing
        // them in any other order gives the wrong value to each name.
        val (
            router: IziRouter,
            dialogOpener: DialogOpener,
            productId: Int,
        ) = parameters
        // ProductStatsDataRepository and ProductStatisticsDataRepository are different types, and
        // each is resolved from the scope on its own.
        return ProductStatsViewModel(
            router = router,
            dialogOpener = dialogOpener,
            productId = productId,
            productStatsDataRepository = scope.get<ProductStatsDataRepository>(),
            productStatisticsDataRepository = scope.get<ProductStatisticsDataRepository>(),
        )
    }
}
