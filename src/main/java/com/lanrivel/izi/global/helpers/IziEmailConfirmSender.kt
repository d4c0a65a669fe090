package com.lanrivel.izi.global.helpers

import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.notifications_api.EmailConfirmSender
import com.example.result.Result

/**
 * Asks the backend to send the confirmation letter to the user's e-mail again.
 */
class IziEmailConfirmSender(
    private val authUserDataRepository: AuthUserDataRepository
) : EmailConfirmSender {

    override suspend fun confirmEmail(email: String): Result<Any> =
        authUserDataRepository.sendConfirmEmail(email)
}
