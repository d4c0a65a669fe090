/*
 * Builds a DialogsViewModel from a caller-supplied router, the chat wrapper resolved from scope,
 * and two fixed callbacks that forward to MainViewModel.
 */
package com.lanrivel.izi.di

import com.example.chat.data.wrapper.IBesidaWrapper
import com.example.chat.dialogs.presentation.DialogsViewModel
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The router is read from the first parameter position.
 */
internal val DialogsViewModelFactory:
        Scope.(DefinitionParameters) -> DialogsViewModel = { params ->

    val (
        router: IziRouter
    ) = params

    DialogsViewModel(
        router = router,
        besidaWrapper = get<IBesidaWrapper>(),
        showAddProductDialog = ShowAddProductDialogAction,
        openMainPage = OpenMainPageAction
    )
}
