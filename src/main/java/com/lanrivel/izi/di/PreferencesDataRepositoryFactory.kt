/*
 * Koin factory that backs PreferencesDataRepository with SPPreferencesDataRepository over a
 * private SharedPreferences file of the application.
 */
package com.lanrivel.izi.di

import android.content.Context
import com.lanrivel.preferenceapi.PreferencesDataRepository
import com.example.global.preferences.SPPreferencesDataRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates the application preferences repository from the shared app preferences.
 */
internal object PreferencesDataRepositoryFactory :
    (Scope, DefinitionParameters) -> PreferencesDataRepository {
    override fun invoke(scope: Scope, holder: DefinitionParameters): PreferencesDataRepository {
        return SPPreferencesDataRepository(
            sharedPreferences = scope.androidApplication()
                .getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)
        )
    }

    /**
     * This name differs from ConfigFactory's cache file, so preference entries and the config
     * cache never share a file.
     */
    private const val KEY_PREFERENCES = "prefs"
}
