/*
 * Builds the AndroidLocaleHelper from the Android application, an AuthUserProvider tied to this
 * scope, and the private SharedPreferences file named locale.
 */
package com.lanrivel.izi.di

import android.content.Context.MODE_PRIVATE
import com.lanrivel.localeapi.LocaleHelper
import com.example.global.localization.AndroidLocaleHelper
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocaleHelperFactory : Function2<Scope, DefinitionParameters, LocaleHelper> {
    override fun invoke(scope: Scope,
                        params: DefinitionParameters): LocaleHelper {
        // AuthUserProvider looks up the user on each call, so the helper never holds a user
        // captured here.
        return AndroidLocaleHelper(scope.androidApplication(), AuthUserProvider(scope), scope.androidApplication()
            .getSharedPreferences("locale", MODE_PRIVATE))
    }
}
