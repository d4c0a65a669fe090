/*
 * Builds a PhoneConfirmationViewModel for Koin. It combines a router passed in by the caller with
 * the interactor, auth data source, user repository and registration use case resolved from the
 * scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.example.auth.base.logic.OauthRegistrationUseCase
import com.example.auth.data.AuthDataSource
import com.example.auth.fastauth.logic.FastLoginInteractor
import com.example.auth.phoneConfirmation.presentation.PhoneConfirmationViewModel
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Only the router is positional; the other four dependencies must already be registered in Koin
 * when this runs.
 */
internal val PhoneConfirmationViewModelFactory:
        Scope.(DefinitionParameters) -> PhoneConfirmationViewModel = { params ->

    val (
        router: IziRouter,
        ) = params

    PhoneConfirmationViewModel(
        router = router,
        fastLoginInteractor = get<FastLoginInteractor>(),
        authDataSource = get<AuthDataSource>(),
        userDataRepository = get<AuthUserDataRepository>(),
        registrationUseCase = get<OauthRegistrationUseCase>()
    )
}
