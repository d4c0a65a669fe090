/*
 * Builds a ProductCardContainerViewModel entirely from the Koin scope, with no definition
 * parameters.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.datarepository.ads.ProductFeedDataRepository
import com.lanrivel.izi.pages.productcard.container.presentation.ui.ProductCardContainerViewModel
import com.lanrivel.preferenceapi.PreferencesDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Any parameters the caller passes are ignored, and PreferencesDataRepository is supplied as
 * preferencesRepository.
 */
internal val ProductCardContainerViewModelFactory: Scope.(DefinitionParameters) -> ProductCardContainerViewModel = {
    ProductCardContainerViewModel(
        productFeedDataRepository = get<ProductFeedDataRepository>(),
        preferencesRepository = get<PreferencesDataRepository>()
    )
}
