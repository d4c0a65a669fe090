package com.lanrivel.izi.di

import com.example.auth.base.logic.LoginUseCase
import com.example.auth.base.logic.OauthRegistrationUseCase
import com.example.auth.fastauth.logic.FastLoginInteractor
import com.example.auth.fastauth.logic.IsUserExistUseCase
import com.example.auth.helper.CalculatePowUseCase
import org.koin.dsl.module

/**
 * Singletons here are created on first use and shared for the whole Koin context. Factories give a
 * new instance per request.
 */
val logicModule = module {
    single<LoginUseCase> {
        LoginUseCase(
            authDataSource = get()
        )
    }

    single<IsUserExistUseCase> {
        IsUserExistUseCase(authDataSource = get())
    }

    // OauthRegistrationUseCase and FastLoginInteractor both resolve the single CalculatePowUseCase
    // registered below.
    single<OauthRegistrationUseCase> {
        OauthRegistrationUseCase(
            authDataSource = get(),
            calculatePowUseCase = get(),
        )
    }

    single<FastLoginInteractor> {
        FastLoginInteractor(
            authDataSource = get(),
            calculatePowUseCase = get(),
        )
    }

    // Declaration order does not matter here because Koin resolves this lazily when a dependent is
    // first built.
    single<CalculatePowUseCase> {
        CalculatePowUseCase(
            authDataSource = get(),
        )
    }
}
