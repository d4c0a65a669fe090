/*
 * Builds an AddProductViewModel for Koin. It takes the dialog opener from the caller's parameters
 * and resolves both data repositories from the current scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.datarepository.addproduct.AddProductDataRepository
import com.lanrivel.izi.datarepository.categories.CategoriesDataRepository
import com.lanrivel.izi.pages.addproduct.presentation.AddProductViewModel
import com.example.core_navigation.common.DialogOpener
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The DialogOpener must be the first definition parameter, because destructuring reads parameters
 * by position.
 */
internal val AddProductViewModelFactory:
        Scope.(DefinitionParameters) -> AddProductViewModel = { params ->

    val (
        dialogOpener: DialogOpener,
    ) = params

    AddProductViewModel(
        dialogOpener = dialogOpener,
        addProductDataRepository = get<AddProductDataRepository>(),
        categoriesDataRepository = get<CategoriesDataRepository>()
    )
}
