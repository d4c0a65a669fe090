/*
 * Creates the user repository for Koin. It is backed by a private shared-preferences file and by
 * the remote data source taken from the scope.
 */
package com.lanrivel.izi.di

import android.content.Context
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.example.auth.user.UserDataRepositoryImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthUserDataRepositoryDefinition : (Scope, DefinitionParameters) -> AuthUserDataRepository {
    /**
     * androidApplication() needs the Koin container to have been started with an Android context.
     * Without one, this resolution fails.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): AuthUserDataRepository = UserDataRepositoryImpl(
        sharedPreferences = scope.androidApplication().getSharedPreferences(
            "user",
            Context.MODE_PRIVATE
        ),
        iziRemoteDataSource = scope.get(),
    )
}
