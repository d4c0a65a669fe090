/*
 * Creates a CategoryContainerViewModel from a router and category config passed by the caller,
 * plus one dependency from the Koin scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.pages.categories.models.CategoryConfig
import com.lanrivel.izi.pages.categories.presentation.CategoryContainerViewModel
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CategoryContainerViewModelFactory : (Scope, DefinitionParameters) -> CategoryContainerViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): CategoryContainerViewModel {
        // The declared types make the first two parameters read as IziRouter and CategoryConfig,
        // so passing them in another order fails the cast.
        val router: IziRouter = params.component1()
        val config: CategoryConfig = params.component2()
        return CategoryContainerViewModel(
            router,
            scope.get(),
            config
        )
    }
}
