/*
 * Produces an AuthOfferViewModel whose dataId is the caller's first parameter, a String, with the
 * user repository and login use case taken from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.example.auth.base.logic.LoginUseCase
import com.example.auth.dialogs.AuthOfferViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AuthOfferViewModelDefinition :
    (Scope, DefinitionParameters) -> AuthOfferViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AuthOfferViewModel {
        // Only the first parameter is read, so any further values the caller passes go unused.
        return AuthOfferViewModel(
            dataId = parameters.component1<String>(),
            userDataRepository = scope.get<AuthUserDataRepository>(),
            loginUseCase = scope.get<LoginUseCase>()
        )
    }
}
