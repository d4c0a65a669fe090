package com.lanrivel.izi.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each entry registers a factory lambda; Koin runs it on every viewModel request, so caller
 * parameters and graph lookups are resolved per instance, not at module load.
 */
val viewModelsModule: Module = module {
    viewModel(definition = HomeFeedViewModelFactory)
    viewModel(definition = NewFiltersViewModelFactory)
    viewModel(definition = SellerViewModelFactory)
    viewModel(definition = ProductPreviewViewModelFactory)
    viewModel(definition = PhoneConfirmationViewModelFactory)
    viewModel(definition = AddProductViewModelFactory)
    viewModel(definition = RegionSelectViewModelFactory)
    viewModel(definition = ProductCardContainerViewModelFactory)
    viewModel(definition = DialogsViewModelFactory)
}
