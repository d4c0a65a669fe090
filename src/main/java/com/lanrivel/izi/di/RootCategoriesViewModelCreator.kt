/*
 * Builds a RootCategoriesViewModel from a category container, router and config supplied by the
 * caller. It adds one dependency resolved from the Koin scope, which goes to the constructor as
 * the third argument.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.pages.categories.models.CategoryConfig
import com.lanrivel.izi.pages.categories.presentation.CategoryContainer
import com.lanrivel.izi.pages.categories.root.presentation.RootCategoriesViewModel
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RootCategoriesViewModelCreator
    : Function2<Scope, DefinitionParameters, RootCategoriesViewModel> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): RootCategoriesViewModel {
        // Here the container comes before the router, so callers must pass the container, router
        // and config in that exact order.
        val (
            categoryContainer: CategoryContainer,
            router: IziRouter,
            config: CategoryConfig
        ) = params
        return RootCategoriesViewModel(
            categoryContainer,
            router,
            scope.get(),
            config
        )
    }
}
