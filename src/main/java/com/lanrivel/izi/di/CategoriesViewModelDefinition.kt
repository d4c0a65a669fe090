/*
 * Creates a CategoriesViewModel for a container and parent category by combining four positional
 * injection parameters with a data repository resolved from the current Koin scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.datarepository.categories.CategoriesDataRepository
import com.lanrivel.izi.pages.categories.models.CategoryConfig
import com.lanrivel.izi.pages.categories.nested.presentation.CategoriesViewModel
import com.lanrivel.izi.pages.categories.presentation.CategoryContainer
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CategoriesViewModelDefinition : Function2<Scope, DefinitionParameters, CategoriesViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CategoriesViewModel {
        // Parameters are read by position, so callers must pass container, parentId, router and
        // config in exactly this order.
        val container: CategoryContainer = params.component1()
        val parentId: Int = params.component2()
        val router: IziRouter = params.component3()
        val config: CategoryConfig = params.component4()
        // Only the repository comes from the scope, and resolution fails at creation time if the
        // scope holds no definition for it.
        val repository: CategoriesDataRepository = scope.get()
        // The constructor order differs from the parameter order: config goes last, after the
        // repository.
        val viewModel = CategoriesViewModel(
            container,
            parentId,
            router,
            repository,
            config,
        )

        return viewModel
    }
}
