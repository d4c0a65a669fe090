/*
 * Builds a ChangeEmailViewModel for Koin: the router and the previous email come from the caller's
 * parameters by position, and the auth repository is resolved from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.pages.profile.preferences.general.email.presentation.ChangeEmailViewModel
import com.example.core_navigation.cicerone.IziRouter


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChangeEmailViewModelDefinition :
    Function2<Scope, DefinitionParameters, ChangeEmailViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ChangeEmailViewModel {
        val router = parametersHolder.component1<IziRouter>()
        // Read as nullable, so the caller may pass null as the second parameter when there is no
        // previous email to show.
        val oldEmail = parametersHolder.component2<String?>()
        val authUserDataRepository = scope.get<AuthUserDataRepository>()
        return ChangeEmailViewModel(
            router,
            oldEmail,
            authUserDataRepository,
        )
    }
}
