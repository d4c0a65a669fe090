/*
 * Builds a BannedDialogsViewModel in the same way as the archived-dialogs definition, with the
 * router from the caller and the IBesidaWrapper from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.pages.main.presentation.MainViewModel
import com.example.chat.data.wrapper.IBesidaWrapper
import com.example.chat.dialogs.banned.presentation.BannedDialogsViewModel
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BannedDialogsViewModelDefinition :
    (Scope, DefinitionParameters) -> BannedDialogsViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BannedDialogsViewModel {
        // Both callbacks look up MainViewModel.showAddProductDialog and openMainPage each time
        // they fire. No MainViewModel instance is captured by this view model.
        return BannedDialogsViewModel(
            router = parameters.component1<IziRouter>(),
            besidaWrapper = scope.get<IBesidaWrapper>(),
            addProduct = {
                MainViewModel.showAddProductDialog.invoke()
            },
            toMain = {
                MainViewModel.openMainPage.invoke()
            }
        )
    }
}
