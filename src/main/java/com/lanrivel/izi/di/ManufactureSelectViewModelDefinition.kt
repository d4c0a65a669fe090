/*
 * Supplies a ManufactureSelectViewModel by pairing the AddProductDataRepository from the Koin
 * scope with a string key given by the caller.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.datarepository.addproduct.AddProductDataRepository
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.ManufactureSelectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ManufactureSelectViewModelDefinition : Function2<Scope, DefinitionParameters, ManufactureSelectViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ManufactureSelectViewModel {
        // The only positional parameter is the key string, which is passed through unchanged as
        // the view model's second argument.
        val dataKey = params.component1<String>()
        val repository = scope.get<AddProductDataRepository>()
        val viewModel = ManufactureSelectViewModel(repository, dataKey)
        return viewModel
    }
}
