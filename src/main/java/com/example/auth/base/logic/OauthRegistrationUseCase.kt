/*
 * Runs OAuth registration in two separate calls. oauth first gets a PowResult from
 * calculatePowUseCase and gives its prefix and nonce to oauthRegister. oauthConfirm sends the
 * phone code without any PowResult.
 */
package com.example.auth.base.logic

import com.example.auth.data.AuthDataSource
import com.example.auth.helper.CalculatePowUseCase
import com.example.auth.helper.PowResult
import com.example.result.Result
import com.example.result.switchMapSuspend

class OauthRegistrationUseCase(
    private val authDataSource: AuthDataSource,
    private val calculatePowUseCase: CalculatePowUseCase
)
{
    suspend fun oauth(phone: String, userInfo: String): Result<String> {
        // The argument order differs here: userInfo goes first to the data source, although oauth
        // takes phone first.
        return getPowResult().switchMapSuspend {powResult ->
                authDataSource.oauthRegister(userInfo, phone, powResult.prefix, powResult.nonce)
        }
    }

    suspend fun oauthConfirm(phone: String, userInfo: String, code: String): Result<String> {
        return authDataSource.oauthConfirmPhone(userInfo, phone, code)
    }

    private suspend fun getPowResult() : Result<PowResult> {
        return calculatePowUseCase()
    }
}
