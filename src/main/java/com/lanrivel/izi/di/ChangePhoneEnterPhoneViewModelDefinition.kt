/*
 * Builds a ChangePhoneEnterPhoneViewModel for Koin from one caller parameter, the router, plus the
 * auth repository and CalculatePowUseCase resolved from the scope, passed to the constructor in
 * that order.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.pages.profile.preferences.general.phone.presentation.ChangePhoneEnterPhoneViewModel
import com.example.auth.helper.CalculatePowUseCase
import com.example.core_navigation.cicerone.IziRouter


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChangePhoneEnterPhoneViewModelDefinition :
    Function2<Scope, DefinitionParameters, ChangePhoneEnterPhoneViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): ChangePhoneEnterPhoneViewModel {
        // Only the first parameter is read, so any further parameters the caller passes are
        // ignored. A missing router makes the lookup fail before anything is built.
        val router = parametersHolder.component1<IziRouter>()
        val authUserDataRepository = scope.get<AuthUserDataRepository>()
        val calculatePowUseCase = scope.get<CalculatePowUseCase>()
        return ChangePhoneEnterPhoneViewModel(
            router,
            authUserDataRepository,
            calculatePowUseCase,
        )
    }
}
