/*
 * Creates an UpdateProductsViewModel from the caller's router and the products-refreshing
 * repository held in the Koin scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.datarepository.refreshing.ProductsRereshingDataRepository
import com.lanrivel.izi.pages.myproducts.tabs.update.presentation.UpdateProductsViewModel
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UpdateProductsViewModelDefinition :
    (Scope, DefinitionParameters) -> UpdateProductsViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): UpdateProductsViewModel {
        // Only the router comes from the caller. The repository comes from the scope, so the
        // instance this view model receives depends on how that type is registered.
        return UpdateProductsViewModel(
            router = parameters.component1<IziRouter>(),
            productsRereshingDataRepository = scope.get<ProductsRereshingDataRepository>()
        )
    }
}
