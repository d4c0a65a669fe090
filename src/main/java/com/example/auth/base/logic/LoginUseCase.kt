/*
 * Forwards a Facebook token or a Google code to AuthDataSource unchanged and returns its
 * Result<String> as is, so callers get the data source's success or failure.
 */
package com.example.auth.base.logic

import com.example.auth.data.AuthDataSource
import com.example.result.Result

class LoginUseCase(private val authDataSource: AuthDataSource) {
    suspend fun viaFacebook(token: String) : Result<String> {
        return authDataSource.loginViaFacebook(token)
    }

    suspend fun viaGoogle(code: String) : Result<String> {
        return authDataSource.loginViaGoogle(code)
    }
}
