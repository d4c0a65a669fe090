/*
 * Registers a Facebook login callback on the button that logs every outcome and passes only
 * successful login results on to the caller's block.
 */
package com.example.auth

import com.example.logger.Logger
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton

fun LoginButton.onSuccess(callbackManager: CallbackManager, block: (LoginResult) -> Unit) {
    registerCallback(callbackManager, object: FacebookCallback<LoginResult>{
        override fun onSuccess(loginResult: LoginResult) {
            Logger.debug("FACEBOOK_LOGIN_RESULT_FACEBOOK", loginResult.toString())
            block(loginResult)
        }
        // A cancelled login does nothing, so block is not called.
        override fun onCancel() {}
        override fun onError(exception: FacebookException) {
            // Errors are only logged; the caller is never told.
            Logger.throwable(exception)
        }
    })
}
