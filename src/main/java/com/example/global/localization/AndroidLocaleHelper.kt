/*
 * Stores the chosen language code in preferences and reads it back on every access, falling back
 * to the device language; checkUser copies a signed-in user's language in.
 */
package com.example.global.localization

import android.content.Context
import android.content.SharedPreferences
import com.lanrivel.izi.authuserapi.AuthUser
import com.lanrivel.localeapi.Locale
import com.lanrivel.localeapi.LocaleHelper

/**
 * The app's language: the one the user chose, kept in prefs; until then the device's. A signed-in
 * user's language, when the account has one, wins (checkUser).
 */
class AndroidLocaleHelper(
    private val context: Context,
    private val userProvider: () -> AuthUser?,
    private val prefs: SharedPreferences
) : LocaleHelper {

    override val systemDefaultLocale: Locale
        get() = Locale.getLocale(java.util.Locale.getDefault().language)

    /**
     * Read fresh from prefs each time; setting writes the code asynchronously with apply, though
     * later reads in this process see it at once.
     */
    override var currentLocale: Locale
        get() = prefs.getString(KEY, null)?.let { Locale.getLocale(it) } ?: systemDefaultLocale
        set(value) {
            prefs.edit().putString(KEY, value.code).apply()
        }

    override fun checkUser() {
        // No user, or a user with no lang, leaves the stored choice alone; a blank lang is ignored
        // too.
        val lang = userProvider()?.lang ?: return
        if (lang.isNotBlank()) currentLocale = Locale.getLocale(lang)
    }

    override fun clear() {
        prefs.edit().remove(KEY).apply()
    }

    private companion object {
        const val KEY = "locale"
    }
}
