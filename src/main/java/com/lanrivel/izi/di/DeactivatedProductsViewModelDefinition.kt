/*
 * Supplies Koin with a DeactivatedProductsViewModel that needs nothing from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.pages.myproducts.tabs.deactivated.presentation.DeactivatedProductsViewModel
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DeactivatedProductsViewModelDefinition :
    (Scope, DefinitionParameters) -> DeactivatedProductsViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): DeactivatedProductsViewModel {
        // The router is the only dependency and must be the first parameter passed by the caller.
        return DeactivatedProductsViewModel(router = parameters.component1<IziRouter>())
    }
}
