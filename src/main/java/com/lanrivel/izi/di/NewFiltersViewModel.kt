/*
 * Wraps a FiltersViewModel that is built eagerly from the same constructor arguments, exposes it
 * as viewModel, and ties its cleanup to this view model's lifecycle.
 */
package com.lanrivel.izi.di

import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.datarepository.categories.CategoriesDataRepository
import com.lanrivel.izi.pages.catalog.filters.data.FiltersDataRepository
import com.lanrivel.izi.pages.catalog.filters.presentation.FiltersViewModel
import com.lanrivel.izi.pages.catalog.presentation.data.CatalogScreenData
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener

class NewFiltersViewModel(
    router: IziRouter,
    dialogOpener: DialogOpener,
    filtersDataRepository: FiltersDataRepository,
    categoriesDataRepository: CategoriesDataRepository,
    data: CatalogScreenData,
) : BaseViewModel() {

    val viewModel = FiltersViewModel(
        router, dialogOpener, filtersDataRepository, categoriesDataRepository, data
    )

    override fun onCleared() {
        super.onCleared()
        // The inner model is created directly here, so this forwarded call is what runs its
        // cleanup when this wrapper is cleared.
        viewModel.onCleared()
    }
}
