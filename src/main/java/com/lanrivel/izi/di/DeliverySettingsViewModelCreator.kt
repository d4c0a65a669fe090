/*
 * Builds a DeliverySettingsViewModel by combining a router supplied by the caller with an
 * AuthUserDataRepository looked up in the Koin scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.DeliverySettingsViewModel
import com.example.core_navigation.cicerone.IziRouter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeliverySettingsViewModelCreator : Function2<Scope, DefinitionParameters, DeliverySettingsViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DeliverySettingsViewModel {
    val parameterList: DefinitionParameters = parameters
    // The router must be the first parameter.
    val router = parameterList.component1<IziRouter>()
    // The repository comes from the scope, so a definition for it must be registered, or this
    // lookup fails.
    return DeliverySettingsViewModel(router, scope.get<AuthUserDataRepository>())
  }
}
