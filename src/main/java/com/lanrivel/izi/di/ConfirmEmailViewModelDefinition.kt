/*
 * Builds a ConfirmEmailViewModel for Koin from an email address given at injection time and an
 * EmailConfirmSender taken from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_notifications_impl.dialogs.ConfirmEmailViewModel
import com.lanrivel.notifications_api.EmailConfirmSender
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConfirmEmailViewModelDefinition :
    (Scope, DefinitionParameters) -> ConfirmEmailViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConfirmEmailViewModel {
        // The email must be the first, and only used, injection parameter.
        val (email: String) = parameters
        return ConfirmEmailViewModel(
            emailConfirmSender = scope.get<EmailConfirmSender>(),
            email = email,
        )
    }
}
