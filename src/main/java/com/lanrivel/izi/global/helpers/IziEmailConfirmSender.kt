/*
 * Implements the notifications module's EmailConfirmSender by handing the address straight to the
 * auth repository and returning its result unchanged.
 */
package com.lanrivel.izi.global.helpers

import com.example.result.Result
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.notifications_api.EmailConfirmSender

/**
 * Sends the signed-in user the letter that confirms their e-mail address.
 */
class IziEmailConfirmSender(private val authUserDataRepository: AuthUserDataRepository) : EmailConfirmSender {
    override suspend fun confirmEmail(email: String): Result<Any> = authUserDataRepository.sendConfirmEmail(email)
}
