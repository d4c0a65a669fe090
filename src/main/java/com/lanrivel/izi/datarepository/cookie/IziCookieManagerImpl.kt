/*
 * Provides the web session cookie. getCookie returns the copy kept in SharedPreferences if there
 * is one; otherwise, for a signed-in user, it asks the server and stores the answer. clean deletes
 * the stored copy, so the next call asks again.
 */
package com.lanrivel.izi.datarepository.cookie

import android.content.SharedPreferences
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.datarepository.global.GlobalDataRepository
import com.example.global.web.IziCookieManager
import com.example.result.getOrNull

private const val COOKIE = "web_session_cookie"

/**
 * The site's session cookie for the signed-in user, which the in-app web pages send; asked from the
 * server once per sign-in and kept until sign-out.
 */
class IziCookieManagerImpl(
    private val preferences: SharedPreferences,
    private val authUserDataRepository: AuthUserDataRepository,
    private val globalDataRepository: GlobalDataRepository,
) : IziCookieManager {

    /**
     * Empty for a guest, or while the server can't give one.
     */
    override suspend fun getCookie(): String {
        // A stored cookie is returned without checking loggedIn; only clean removes it.
        preferences.getString(COOKIE, null)?.let { return it }
        if (!authUserDataRepository.loggedIn) return ""
        // A failed request or a null cookie returns empty and stores nothing, so the next call
        // asks the server again.
        val cookie = globalDataRepository.getCookies().getOrNull() ?: return ""
        // apply writes in the background; the cookie is returned without waiting for the write.
        preferences.edit().putString(COOKIE, cookie).apply()
        return cookie
    }

    override fun clean() {
        preferences.edit().remove(COOKIE).apply()
    }
}
