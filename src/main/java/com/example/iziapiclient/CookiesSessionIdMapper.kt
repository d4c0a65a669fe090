package com.example.iziapiclient

import com.example.iziapiclient.models.CookiesResponse

/**
 * Extracts only the session id from the cookies response.
 */
internal object CookiesSessionIdMapper : (CookiesResponse) -> String {
    override fun invoke(data: CookiesResponse): String {
        return data.sessionId
    }
}
