/*
 * Builds an EditProductViewModel for Koin from a product id and a dialog opener given by the
 * caller, plus the add-product and categories repositories resolved from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.datarepository.addproduct.AddProductDataRepository
import com.lanrivel.izi.datarepository.categories.CategoriesDataRepository
import com.lanrivel.izi.pages.addproduct.edit.presentation.EditProductViewModel
import com.example.core_navigation.common.DialogOpener


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditProductViewModelDefinition :
    Function2<Scope, DefinitionParameters, EditProductViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): EditProductViewModel {
        // The caller must pass the product id first and the dialog opener second, even though the
        // constructor takes the dialog opener first and the id third. Changing either order alone
        // would mismatch the casts.
        val productId = parametersHolder.component1<Int>()
        val dialogOpener = parametersHolder.component2<DialogOpener>()
        val addProductDataRepository = scope.get<AddProductDataRepository>()
        val categoriesDataRepository = scope.get<CategoriesDataRepository>()
        return EditProductViewModel(
           dialogOpener,
            addProductDataRepository,
            productId,
            categoriesDataRepository
        )
    }
}
