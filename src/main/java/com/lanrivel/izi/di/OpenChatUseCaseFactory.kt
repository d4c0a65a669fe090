/*
 * Builds a new OpenChatUseCase per request from scope-resolved services, LoggedInProvider and
 * UserIdProvider bound to the scope, and AuthOfferDialogScreenFactory as its dialog builder.
 */
package com.lanrivel.izi.di

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.core_components.messages.MessageSender
import com.example.chat.OpenChatUseCase
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OpenChatUseCaseFactory : Function2<Scope, DefinitionParameters, OpenChatUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OpenChatUseCase {
        // The caller must pass the IziRouter as the first definition parameter, since component1
        // reads position zero.
        val router: IziRouter = params.component1()
        return OpenChatUseCase(
            LoggedInProvider(scope),
            scope.get<MessageSender>(),
            scope.get<ContextProxy>(),
            UserIdProvider(scope),
            router,
            AuthOfferDialogScreenFactory,
        )
    }
}
