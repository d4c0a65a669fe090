/*
 * Koin definition that creates ThemeDataRepositoryImpl backed by the application's
 * SharedPreferences file named "theme".
 */
package com.lanrivel.izi.di

import android.content.Context
import com.lanrivel.dark_theme_api.ThemeDataRepository
import com.lanrivel.izi.pages.theme.data.ThemeDataRepositoryImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ThemeDataRepositoryDefinition : Function2<Scope, DefinitionParameters, ThemeDataRepository> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ThemeDataRepository {

        // androidApplication needs the Application to have been registered at Koin start-up;
        // MODE_PRIVATE limits the file to this app.
        val sharedPreferences = scope.androidApplication().getSharedPreferences("theme", Context.MODE_PRIVATE)

        return ThemeDataRepositoryImpl(
            sharedPreferences = sharedPreferences
        )
    }
}
