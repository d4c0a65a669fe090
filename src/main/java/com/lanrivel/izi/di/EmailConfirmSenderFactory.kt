/*
 * Koin factory that provides the EmailConfirmSender interface as an IziEmailConfirmSender, which
 * needs only the auth-user repository from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.global.helpers.IziEmailConfirmSender
import com.lanrivel.notifications_api.EmailConfirmSender
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EmailConfirmSenderFactory : (Scope, DefinitionParameters) -> EmailConfirmSender {
    override fun invoke(scope: Scope, holder: DefinitionParameters): EmailConfirmSender {
        return IziEmailConfirmSender(authUserDataRepository = scope.get())
    }
}
