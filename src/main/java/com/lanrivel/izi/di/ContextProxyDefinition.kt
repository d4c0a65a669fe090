/*
 * Creates the app's ContextProxy from the Android context, the LocaleHelper and the
 * ThemeDataRepository, all resolved from the Koin scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.core_components.extensions.updateBaseContextLocaleN
import com.lanrivel.dark_theme_api.ThemeDataRepository
import com.lanrivel.localeapi.LocaleHelper
import com.example.global.contextProxy.AndroidContextProxy
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ContextProxyDefinition : Function2<Scope, DefinitionParameters, ContextProxy> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ContextProxy {
        // The proxy does not get the raw context: updateBaseContextLocaleN is applied first, with
        // a Locale built from LocaleHelper's currentLocale code, and that code is read only once,
        // when this definition runs.
        return AndroidContextProxy(
            context = p1.androidContext().updateBaseContextLocaleN(Locale(p1.get<LocaleHelper>().currentLocale.code)),
            localeHelper = p1.get<LocaleHelper>(),
            themeDataRepository = p1.get<ThemeDataRepository>()
        )
    }
}
