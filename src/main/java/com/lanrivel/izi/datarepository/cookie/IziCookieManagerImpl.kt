package com.lanrivel.izi.datarepository.cookie

import android.content.SharedPreferences
import androidx.core.content.edit
import com.example.global.web.IziCookieManager
import com.example.result.getOrNull
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.datarepository.global.GlobalDataRepository

private const val SESSION_ID = "cookie_session_id"
private const val SESSION_TOKEN = "cookie_session_token"

/**
 * The web pages' session cookie: asked of the backend once per sign-in and kept until sign-out.
 */
class IziCookieManagerImpl(
    private val preferences: SharedPreferences,
    private val authUserDataRepository: AuthUserDataRepository,
    private val globalDataRepository: GlobalDataRepository
) : IziCookieManager {

    override suspend fun getCookie(): String {
        val token = authUserDataRepository.token.orEmpty()
        if (token.isBlank()) return ""
        val stored = preferences.getString(SESSION_ID, null)
        if (stored != null && preferences.getString(SESSION_TOKEN, null) == token) return stored
        val sessionId = globalDataRepository.getCookies().getOrNull() ?: return ""
        preferences.edit {
            putString(SESSION_ID, sessionId)
            putString(SESSION_TOKEN, token)
        }
        return sessionId
    }

    override fun clean() {
        preferences.edit {
            remove(SESSION_ID)
            remove(SESSION_TOKEN)
        }
    }
}
