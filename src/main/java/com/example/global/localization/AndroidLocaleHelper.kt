package com.example.global.localization

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import com.lanrivel.izi.authuserapi.AuthUser
import com.lanrivel.localeapi.Locale
import com.lanrivel.localeapi.LocaleHelper

private const val LOCALE_KEY = "locale"

/**
 * Keeps the app's language in its own preferences: the one the user picked, else the device's.
 */
class AndroidLocaleHelper(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val userProvider: () -> AuthUser?,
    private val sharedPreferences: SharedPreferences,
) : LocaleHelper {

    override val systemDefaultLocale: Locale
        get() = Locale.getLocale(ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]?.language.orEmpty())

    override var currentLocale: Locale
        get() = sharedPreferences.getString(LOCALE_KEY, null)
            ?.let { code -> Locale.values().firstOrNull { it.code == code } }
            ?: systemDefaultLocale
        set(value) {
            sharedPreferences.edit().putString(LOCALE_KEY, value.code).apply()
        }

    /**
     * On sign-in the account's language, when it has one, becomes the app's language.
     */
    override fun checkUser() {
        val lang = userProvider()?.lang
        if (!lang.isNullOrBlank()) {
            currentLocale = Locale.getLocale(lang)
        }
    }

    override fun clear() {
        sharedPreferences.edit().remove(LOCALE_KEY).apply()
    }
}
