/*
 * Builds a ChangePhoneConfirmPhoneViewModel for Koin by pairing two caller-supplied parameters
 * with the auth repository and CalculatePowUseCase resolved from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.pages.profile.preferences.general.phone.presentation.ChangePhoneConfirmPhoneViewModel
import com.example.auth.helper.CalculatePowUseCase
import com.example.core_navigation.cicerone.IziRouter


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChangePhoneConfirmPhoneViewModelDefinition :
    Function2<Scope, DefinitionParameters, ChangePhoneConfirmPhoneViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): ChangePhoneConfirmPhoneViewModel {
        // Position matters: the new phone string must be the first parameter and the router the
        // second. This is unlike the ChangeEmail and ChangePhoneEnterPhone definitions, where the
        // router comes first.
        val newPhone = parametersHolder.component1<String>()
        val router = parametersHolder.component2<IziRouter>()
        val authUserDataRepository = scope.get<AuthUserDataRepository>()
        val calculatePowUseCase = scope.get<CalculatePowUseCase>()
        return ChangePhoneConfirmPhoneViewModel(
            newPhone,
            router,
            authUserDataRepository,
            calculatePowUseCase
        )
    }
}
