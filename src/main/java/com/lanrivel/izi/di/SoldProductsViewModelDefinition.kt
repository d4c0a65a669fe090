/*
 * Gives Koin a SoldProductsViewModel built from the router alone.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.pages.myproducts.tabs.sold.presentation.SoldProductsViewModel
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SoldProductsViewModelDefinition :
    (Scope, DefinitionParameters) -> SoldProductsViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SoldProductsViewModel {
        // The router is the caller's first parameter and is passed as iziRouter, the name this
        // constructor uses.
        return SoldProductsViewModel(iziRouter = parameters.component1<IziRouter>())
    }
}
