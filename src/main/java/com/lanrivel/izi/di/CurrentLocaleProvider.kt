/*
 * Exposes the current locale as a function. It fetches LocaleHelper from the scope on each call
 * instead of holding it.
 */
package com.lanrivel.izi.di

import com.lanrivel.localeapi.Locale
import com.lanrivel.localeapi.LocaleHelper
import org.koin.core.scope.Scope

internal class CurrentLocaleProvider(
    private val scope: Scope,
) : () -> Locale {
    override fun invoke(): Locale = scope.get<LocaleHelper>().currentLocale
}
