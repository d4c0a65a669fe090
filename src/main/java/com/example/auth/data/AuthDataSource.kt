/*
 * Declares the suspend calls for the auth flows: user lookup, registration and its phone
 * confirmation, Facebook and Google login, OAuth registration and its confirmation, and fetching a
 * PowPrefix.
 */
package com.example.auth.data

import com.example.global.datarepository.models.RegisterResponse
import com.example.iziapiclient.models.PowPrefix
import com.example.result.Result

interface AuthDataSource {

    suspend fun isUserExist(phone: String): Result<Boolean>

    /**
     * Returns the full RegisterResponse, while the other registration and login calls return a
     * String.
     */
    suspend fun register(
        phone: String,
        name: String,
        prefix: String,
        nonce: String,
    ) : Result<RegisterResponse>

    suspend fun registerConfirmPhone(
        phone: String,
        name: String,
        code: String
    ): Result<String>

    suspend fun loginViaFacebook(token: String): Result<String>

    suspend fun loginViaGoogle(token: String): Result<String>

    suspend fun oauthRegister(
        userInfo: String,
        phone: String,
        prefix: String,
        nonce: String,
    ): Result<String>

    suspend fun oauthConfirmPhone(
        userInfo: String,
        phone: String,
        code: String
    ): Result<String>

    suspend fun getPowPrefix(): Result<PowPrefix>
}
