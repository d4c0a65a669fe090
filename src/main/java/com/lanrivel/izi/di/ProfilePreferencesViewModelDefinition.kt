/*
 * Builds a ProfilePreferencesViewModel for Koin from the caller's router plus LinkHelper, the auth
 * repository and LocaleHelper resolved from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.pages.profile.preferences.presentation.ProfilePreferencesViewModel
import com.lanrivel.localeapi.LocaleHelper
import com.example.core_navigation.cicerone.IziRouter


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfilePreferencesViewModelDefinition :
    Function2<Scope, DefinitionParameters, ProfilePreferencesViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ProfilePreferencesViewModel {
        val router = parametersHolder.component1<IziRouter>()
        // The three scope lookups run in this order, and their results go to the constructor in
        // the same order after the router. A missing registration for any of them stops
        // construction.
        val linkHelper = scope.get<LinkHelper>()
        val authUserDataRepository = scope.get<AuthUserDataRepository>()
        val localeHelper = scope.get<LocaleHelper>()
        return ProfilePreferencesViewModel(
            router, linkHelper, authUserDataRepository, localeHelper
        )
    }
}
