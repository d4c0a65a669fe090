/*
 * Builds a MyProductsViewModel from the first definition parameter and one dependency fetched from
 * the Koin scope by its constructor type.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.pages.myproducts.presentation.MyProductsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyProductsViewModelFactory : (Scope, DefinitionParameters) -> MyProductsViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): MyProductsViewModel {
        return MyProductsViewModel(
            params.component1(),
            scope.get()
        )
    }
}
