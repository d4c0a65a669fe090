/*
 * Backs the e-mail change screen. oldEmail is there for the screen to read. onSaveClicked sends
 * the address through AuthUserDataRepository and brackets the request with loading true and false.
 */
package com.lanrivel.izi.pages.profile.preferences.general.email.presentation

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.R
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.pages.profile.preferences.general.presentation.dataChangedBundle
import com.example.core_navigation.cicerone.IziRouter
import com.example.result.ifError
import com.example.result.ifSuccess
import evo.company.errors.api.FormValidationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends a new e-mail address; on success the page below is told that the user's data changed.
 */
class ChangeEmailViewModel(
    private val router: IziRouter,
    val oldEmail: String?,
    private val userDataRepository: AuthUserDataRepository,
) : BaseViewModel() {

    val emailError = SingleLiveEvent<String>()
    val loading = SingleLiveEvent<Boolean>()

    fun onBackPressed() {
        router.exit()
    }

    fun onSaveClicked(email: String) {
        launch {
            loading(true)
            userDataRepository.changeEmail(email)
                .ifSuccess {
                    sendMessage(R.string.mail_sent)
                    // Navigation is moved to the main dispatcher, so exitWithResult runs there
                    // whatever thread the outer coroutine uses. The loading(false) below does not
                    // wait for it.
                    launch(Dispatchers.Main) { router.exitWithResult(dataChangedBundle) }
                }
                .ifError { error ->
                    if (error is FormValidationException) {
                        // A validation failure may carry a field error, a form-wide error, both or
                        // neither; each one present goes to its own channel.
                        error.changeEmailException.emailError?.let { emailError(it) }
                        error.globalError?.let(::sendMessage)
                    } else {
                        sendError(error)
                    }
                }
            loading(false)
        }
    }
}
