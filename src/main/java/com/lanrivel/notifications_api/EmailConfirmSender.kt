/*
 * Suspending request to confirm an email, returning a Result with an untyped payload.
 */
package com.lanrivel.notifications_api

import com.example.result.Result

interface EmailConfirmSender {

    suspend fun confirmEmail(email: String): Result<Any>
}
