/*
 * Builds an AttributeMultiSelectViewModel for Koin using only the injection-site parameters, with
 * nothing resolved from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.pages.addproduct.presentation.dialogs.multiselect.AttributeMultiSelectViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AttributeMultiSelectViewModelCreator : Function2<Scope, DefinitionParameters, AttributeMultiSelectViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): AttributeMultiSelectViewModel {
    val parameterList: DefinitionParameters = parameters
    // The String code must be the first parameter; if it is absent or of another type, creation
    // fails here.
    val dataCode = parameterList.component1<String>()
    return AttributeMultiSelectViewModel(dataCode)
  }
}
