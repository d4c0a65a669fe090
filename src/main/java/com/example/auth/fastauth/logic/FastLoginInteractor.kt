/*
 * Handles phone sign-up and sign-in through AuthDataSource. Each code request first gets a result
 * from CalculatePowUseCase, then sends its prefix and nonce with the register call. Confirming a
 * code calls registerConfirmPhone directly, with no Pow step. Login reuses both calls with a fixed
 * name.
 */
package com.example.auth.fastauth.logic

import com.lanrivel.moment.Moment
import com.example.auth.data.AuthDataSource
import com.example.auth.fastauth.data.CodeSentData
import com.example.auth.helper.CalculatePowUseCase
import com.example.auth.helper.PowResult
import com.example.global.datarepository.models.RegisterResponse
import com.example.result.Failure
import com.example.result.Result
import com.example.result.Success
import com.example.result.switchMapSuspend

import evo.company.errors.api.ConfirmationCodeAlreadySent

class FastLoginInteractor(
    private val authDataSource: AuthDataSource,
    private val calculatePowUseCase: CalculatePowUseCase,
) {
    /**
     * Unlike register(phone, name), this returns the raw RegisterResponse instead of turning it
     * into a deadline.
     */
    suspend fun registerUser(phone: String, name: String): Result<RegisterResponse> {
        return getPowResult().switchMapSuspend {
            authDataSource.register(phone, name, it.prefix, it.nonce)
        }
    }

    suspend fun register(phone: String, name: String): Result<CodeSentData> {
        return getPowResult().switchMapSuspend {
            authDataSource.register(phone, name, it.prefix, it.nonce)
                .mapToTimeLeft()
        }
    }

    /**
     * Confirms a received code; the Pow result is not needed for this call.
     */
    suspend fun register(
        phone: String,
        name: String,
        code: String,
    ): Result<String> {
        return authDataSource.registerConfirmPhone(phone, name, code)
    }

    // Login goes through the registration request with a placeholder name
    suspend fun login(phone: String): Result<CodeSentData> {
        return getPowResult().switchMapSuspend {
            authDataSource.register(phone, "name", it.prefix, it.nonce)
                .mapToTimeLeft()
        }
    }

    suspend fun login(
        phone: String,
        code: String,
    ): Result<String> {
        return authDataSource.registerConfirmPhone(phone, "name", code)
    }

    private suspend fun getPowResult(): Result<PowResult> {
        return calculatePowUseCase.invoke()
    }

    /**
     * A success gives the two-minute default deadline. A ConfirmationCodeAlreadySent failure is
     * also treated as success, with the deadline taken from the error's final date.
     */
    private fun Result<RegisterResponse>.mapToTimeLeft(): Result<CodeSentData> {
        if (this is Success) {
            return Success(CodeSentData(getDefaultDeadline()))
        }

        if (this is Failure) {
            // Copying the property to a local value lets the `is` check smart-cast it.
            val message = message
            if (message is ConfirmationCodeAlreadySent) {
                return Success(CodeSentData(getSendingDeadline(message)))
            }
        }

        // Any other failure is rebuilt with the same message so that the result type matches.
        return Failure((this as Failure).message)
    }

    /**
     * Falls back to the default deadline when the final date is blank or cannot be parsed.
     */
    private fun getSendingDeadline(error: ConfirmationCodeAlreadySent): Long {
        if (error.finalDate.isBlank()) return getDefaultDeadline()
        return try {
            // The "+00:00" suffix is removed before the string is given to Moment.
            Moment(error.finalDate.replace("+00:00", "")).millis
        } catch (e: Exception) {
            getDefaultDeadline()
        }
    }

    // Two minutes from now
    private fun getDefaultDeadline() = System.currentTimeMillis() + 2 * 60 * 1000
}
