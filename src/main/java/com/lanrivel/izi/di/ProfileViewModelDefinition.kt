/*
 * Builds the ProfileViewModel from the router, which is the caller's first parameter, and from the
 * user, preferences and balance repositories and Config, all resolved from the Koin scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.ballance_api.data.BalanceDataRepository
import com.lanrivel.izi.feature_config_api.Config
import com.lanrivel.izi.pages.profile.presentation.ProfileViewModel
import com.lanrivel.preferenceapi.PreferencesDataRepository
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileViewModelDefinition :
    (Scope, DefinitionParameters) -> ProfileViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ProfileViewModel {
        // Each scope.get needs a definition of that type registered in the loaded modules. If any
        // is missing, creating this view model fails.
        return ProfileViewModel(
            router = parameters.component1<IziRouter>(),
            userDataRepository = scope.get<AuthUserDataRepository>(),
            preferencesDataRepository = scope.get<PreferencesDataRepository>(),
            balanceDataRepository = scope.get<BalanceDataRepository>(),
            config = scope.get<Config>()
        )
    }
}
