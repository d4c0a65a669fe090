/*
 * Asks the auth data source whether an account exists for the phone and returns that result
 * unchanged.
 */
package com.example.auth.fastauth.logic

import com.example.auth.data.AuthDataSource
import com.example.result.Result

class IsUserExistUseCase(
    private val authDataSource: AuthDataSource,
) {
    suspend operator fun invoke(phone: String): Result<Boolean> {
        return authDataSource.isUserExist(phone)
    }
}
