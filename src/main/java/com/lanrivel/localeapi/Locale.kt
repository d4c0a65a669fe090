/*
 * Lists the two supported languages with their codes and maps a locale string onto one of them.
 */
package com.lanrivel.localeapi

private const val UKRAINIAN_CODE = "uk"

private const val RUSSIAN_CODE = "ru"

enum class Locale(
    val code: String
) {
    UKRAINE(UKRAINIAN_CODE),
    RUSSIAN(RUSSIAN_CODE),
    ;

    companion object {
        /**
         * Any string containing "ru" gives RUSSIAN. All others, including empty ones, give
         * UKRAINE; for example, "ru_RU" gives RUSSIAN and "en" gives UKRAINE.
         */
        fun getLocale(locale: String): Locale =
            if (locale.contains(RUSSIAN_CODE))
                RUSSIAN
            else
                UKRAINE
    }
}
