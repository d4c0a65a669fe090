/*
 * Builds an AttributeSelectViewModel for Koin from a single injection-site parameter, with nothing
 * taken from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.pages.addproduct.presentation.dialogs.titled.AttributeSelectViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AttributeSelectViewModelCreator : Function2<Scope, DefinitionParameters, AttributeSelectViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): AttributeSelectViewModel {
    val parameterList: DefinitionParameters = parameters
    // The String code must be the first parameter; if it is missing or of another type, creation
    // fails.
    val dataCode = parameterList.component1<String>()
    return AttributeSelectViewModel(dataCode)
  }
}
