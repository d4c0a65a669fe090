/*
 * Builds a GeneralInfoViewModel for Koin from the caller's router plus the auth repository and
 * LinkHelper resolved from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.pages.profile.preferences.general.presentation.GeneralInfoViewModel
import com.example.core_navigation.cicerone.IziRouter


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GeneralInfoViewModelDefinition :
    Function2<Scope, DefinitionParameters, GeneralInfoViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GeneralInfoViewModel {
        val router = parametersHolder.component1<IziRouter>()
        // Scope lookups run in the order written, so if either type has no registration, the
        // failure happens before the view model is created.
        val authUserDataRepository = scope.get<AuthUserDataRepository>()
        val linkHelper = scope.get<LinkHelper>()
        return GeneralInfoViewModel(
            router,
            authUserDataRepository,
            linkHelper
        )
    }
}
