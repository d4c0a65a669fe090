/*
 * Builds a ModerationProductsViewModel for Koin whose only dependency is the router passed as the
 * first parameter; nothing is resolved from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.pages.myproducts.tabs.moderation.presentation.ModerationProductsViewModel
import com.example.core_navigation.cicerone.IziRouter


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ModerationProductsViewModelDefinition :
    Function2<Scope, DefinitionParameters, ModerationProductsViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ModerationProductsViewModel {
        val router = parametersHolder.component1<IziRouter>()
        return ModerationProductsViewModel(router)
    }
}
