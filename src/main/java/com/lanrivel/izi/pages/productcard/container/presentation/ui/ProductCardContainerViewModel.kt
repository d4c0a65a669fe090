package com.lanrivel.izi.pages.productcard.container.presentation.ui

import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.datarepository.ads.ProductFeedDataRepository
import com.lanrivel.preferenceapi.PreferencesDataRepository

/**
 * The view model the DI module registers for a container of product cards; the product card opens
 * on its own (HomeScreens.Product), so nothing asks for it.
 */
class ProductCardContainerViewModel(
    private val productFeedDataRepository: ProductFeedDataRepository,
    private val preferencesRepository: PreferencesDataRepository,
) : BaseViewModel()
