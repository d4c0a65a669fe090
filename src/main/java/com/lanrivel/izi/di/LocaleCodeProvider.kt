/*
 * Returns the current locale code, fetching LocaleHelper from the scope at each call rather than
 * caching it.
 */
package com.lanrivel.izi.di

import com.lanrivel.localeapi.LocaleHelper
import org.koin.core.scope.Scope

internal class LocaleCodeProvider(private val thisSingle: Scope) : () -> String {
    override fun invoke(): String = thisSingle.get<LocaleHelper>().currentLocale.code
}
