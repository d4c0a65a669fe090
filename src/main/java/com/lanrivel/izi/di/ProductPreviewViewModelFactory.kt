/*
 * Builds a ProductPreviewViewModel for a caller-supplied Product and resolves the favorites use
 * case from the Koin scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.global.favorites.FavoriteProductUseCase
import com.lanrivel.izi.pages.productpreview.presentation.ProductPreviewViewModel
import com.lanrivel.productdbapi.Product
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The Product must be passed as the first definition parameter.
 */
internal val ProductPreviewViewModelFactory:
        Scope.(DefinitionParameters) -> ProductPreviewViewModel = { params ->

    val (
        product: Product
    ) = params

    ProductPreviewViewModel(
        product = product,
        favoriteProductUseCase = get<FavoriteProductUseCase>()
    )
}
