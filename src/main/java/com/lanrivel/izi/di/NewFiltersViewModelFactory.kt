/*
 * Builds a NewFiltersViewModel from three caller-supplied values and two repositories resolved
 * from the Koin scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.datarepository.categories.CategoriesDataRepository
import com.lanrivel.izi.pages.catalog.filters.data.FiltersDataRepository
import com.lanrivel.izi.pages.catalog.presentation.data.CatalogScreenData
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Parameters are read by position, so callers must pass the router, then CatalogScreenData, then
 * DialogOpener. Any other order makes the typed destructuring fail at runtime.
 */
internal val NewFiltersViewModelFactory:
        Scope.(DefinitionParameters) -> NewFiltersViewModel = { params ->

    val (
        router: IziRouter,
        data: CatalogScreenData,
        dialogOpener: DialogOpener,
        ) = params

    NewFiltersViewModel(
        router = router,
        dialogOpener = dialogOpener,
        filtersDataRepository = get<FiltersDataRepository>(),
        categoriesDataRepository = get<CategoriesDataRepository>(),
        data = data
    )
}
