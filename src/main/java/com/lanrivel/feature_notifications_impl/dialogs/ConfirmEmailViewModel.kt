/*
 * Resends the confirmation letter in the view model's scope. On success it posts a message that
 * names the address and sets sent to true. On failure it passes the error to sendError, and sent
 * stays false.
 */
package com.lanrivel.feature_notifications_impl.dialogs

import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.feature_notifications_impl.R
import com.lanrivel.notifications_api.EmailConfirmSender
import com.example.result.ifError
import com.example.result.ifSuccess
import kotlinx.coroutines.launch

/**
 * Sends the letter that confirms [email]; [sent] turns true once the server took the request.
 */
class ConfirmEmailViewModel(
    private val emailConfirmSender: EmailConfirmSender,
    private val email: String,
) : BaseViewModel() {

    /**
     * Starts as false, so an observer sees no completion until a send succeeds.
     */
    val sent = MutableLiveData(false)

    fun send() {
        launch {
            emailConfirmSender.confirmEmail(email)
                .ifSuccess {
                    messageSender.send(context.getString(R.string.notifications_confirm_email_sent, email))
                    // postValue can be called from any thread; the observer sees the true value on
                    // the main thread.
                    sent.postValue(true)
                }
                .ifError { sendError(it) }
        }
    }
}
