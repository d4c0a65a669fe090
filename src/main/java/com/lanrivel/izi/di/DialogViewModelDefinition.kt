/*
 * Assembles a DialogViewModel for one chat room. The room id and router come from the caller, and
 * the chat wrapper, vibrator manager and repositories come from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.core_components.utils.VibratorManager
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.global.ScreenFetchHelper
import com.lanrivel.productapi.ProductDataRepository
import com.example.chat.data.wrapper.IBesidaWrapper
import com.example.chat.dialog.presentation.DialogViewModel
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DialogViewModelDefinition :
    (Scope, DefinitionParameters) -> DialogViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): DialogViewModel {
        // Here the String room id is expected first and the router second, the reverse of the
        // other router-taking definitions. ScreenFetchHelper is passed as a direct object
        // reference, so Koin overrides cannot replace it.
        return DialogViewModel(
            besidaWrapper = scope.get<IBesidaWrapper>(),
            roomId = parameters.component1<String>(),
            router = parameters.component2<IziRouter>(),
            screenFetcher = ScreenFetchHelper,
            vibratorManager = scope.get<VibratorManager>(),
            productDataRepository = scope.get<ProductDataRepository>(),
            userDataRepository = scope.get<AuthUserDataRepository>()
        )
    }
}
