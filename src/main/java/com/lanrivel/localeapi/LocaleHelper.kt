/*
 * Contract for the system and selected app languages; LocalizedModel reads the settable
 * currentLocale.
 */
package com.lanrivel.localeapi

interface LocaleHelper {
    val systemDefaultLocale: Locale
    var currentLocale: Locale

    fun checkUser()

    fun clear()
}
