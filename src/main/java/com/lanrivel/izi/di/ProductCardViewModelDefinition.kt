/*
 * Builds a ProductCardViewModel for Koin purely from four caller parameters, read by position,
 * with no scope lookups.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_product_statistics_api.models.StatInfo
import com.lanrivel.izi.pages.productcard.presentation.ProductCardViewModel
import com.example.core_navigation.cicerone.IziRouter


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductCardViewModelDefinition :
    Function2<Scope, DefinitionParameters, ProductCardViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ProductCardViewModel {
        val router = parametersHolder.component1<IziRouter>()
        val productId = parametersHolder.component2<Int>()
        // The screen name is taken third and the stat info fourth, but the constructor receives
        // them swapped. Callers must follow this parameter order, not the constructor's.
        val screenName = parametersHolder.component3<String>()
        val statInfo = parametersHolder.component4<StatInfo>()
        return ProductCardViewModel(router, productId, statInfo, screenName)
    }
}
