/*
 * Returns nameUk when Koin's LocaleHelper reports UKRAINE, otherwise name.
 */
package com.lanrivel.localeapi

import org.koin.core.KoinComponent

interface LocalizedModel : KoinComponent {
    val name: String
    val nameUk: String

    /**
     * Resolved on every read, so a LocaleHelper must be registered in Koin, and locale changes
     * show at once.
     */
    val localizedName
        get() = if (getKoin().get<LocaleHelper>().currentLocale == Locale.UKRAINE)
            nameUk
        else
            name
}
