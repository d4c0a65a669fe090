/*
 * Builds a SelectViewModel for Koin from a single String parameter given at the injection site.
 */
package com.lanrivel.izi.di

import com.example.global.dialogs.select.SelectViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectViewModelCreator : Function2<Scope, DefinitionParameters, SelectViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SelectViewModel {
    val parameterList: DefinitionParameters = parameters
    // If that first parameter is absent or not a String, creation fails.
    val dataCode = parameterList.component1<String>()
    return SelectViewModel(dataCode)
  }
}
