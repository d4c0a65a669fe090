/*
 * Builds a MoreAttributesViewModel only from caller parameters: a String code and a DialogOpener,
 * in that order.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.pages.addproduct.presentation.dialogs.more.MoreAttributesViewModel
import com.example.core_navigation.common.DialogOpener

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MoreAttributesViewModelCreator : Function2<Scope, DefinitionParameters, MoreAttributesViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): MoreAttributesViewModel {
    val parameterList: DefinitionParameters = parameters
    val dataCode = parameterList.component1<String>()
    // The DialogOpener must be passed second, after the code; neither value is resolved from the
    // scope.
    val dialogOpener = parameterList.component2<DialogOpener>()
    return MoreAttributesViewModel(dataCode, dialogOpener)
  }
}
