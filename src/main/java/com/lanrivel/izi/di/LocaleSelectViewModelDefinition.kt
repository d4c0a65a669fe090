/*
 * Builds a LocaleSelectViewModel for Koin entirely from scope dependencies, the auth repository
 * and LocaleHelper.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.pages.profile.preferences.presentation.LocaleSelectViewModel
import com.lanrivel.localeapi.LocaleHelper


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LocaleSelectViewModelDefinition :
    Function2<Scope, DefinitionParameters, LocaleSelectViewModel> {
    /**
     * The parameters argument is never read, so whatever the caller passes, including nothing, has
     * no effect on the result.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): LocaleSelectViewModel {
        val authUserDataRepository = scope.get<AuthUserDataRepository>()
        val localeHelper = scope.get<LocaleHelper>()
        return LocaleSelectViewModel(authUserDataRepository, localeHelper)
    }
}
