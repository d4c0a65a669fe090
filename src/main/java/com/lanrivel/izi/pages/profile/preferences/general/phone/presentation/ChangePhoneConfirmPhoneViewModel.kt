/*
 * Two actions run as coroutines in the view model's scope and answer through one-shot events.
 * Confirming sends the phone and the typed code to validatePhoneChanging: success leaves through
 * the router, a form error shows its most specific message, and any other error goes to sendError.
 * Sending again first runs calculatePowUseCase, then passes its prefix and nonce to changePhone
 * for the same phone. The countdown restarts whether a new code went out or one was already
 * pending.
 */
package com.lanrivel.izi.pages.profile.preferences.general.phone.presentation

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.pages.profile.preferences.general.presentation.dataChangedBundle
import com.example.auth.helper.CalculatePowUseCase
import com.example.core_navigation.cicerone.IziRouter
import com.example.result.flatMap
import com.example.result.ifError
import com.example.result.ifSuccess
import evo.company.errors.api.ConfirmationCodeAlreadySent
import evo.company.errors.api.FormValidationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Confirms a new phone number with the code sent to it, or asks for the code again.
 */
class ChangePhoneConfirmPhoneViewModel(
    private val phone: String,
    private val router: IziRouter,
    private val userDataRepository: AuthUserDataRepository,
    private val calculatePowUseCase: CalculatePowUseCase
) : BaseViewModel() {

    val showCountDown = SingleLiveEvent<Any>()
    val showError = SingleLiveEvent<String>()

    fun onBackPressed() {
        router.exit()
    }

    fun onConfirmClicked(code: String) {
        launch {
            userDataRepository.validatePhoneChanging(phone, code)
                .ifSuccess {
                    // Leaves both phone screens; the general info page below reloads the user.
                    launch(Dispatchers.Main) {
                        router.exit()
                        router.exitWithResult(dataChangedBundle)
                    }
                }
                .ifError { error ->
                    if (error is FormValidationException) {
                        // The code field's error comes first, then the form's global error, then
                        // the reason. For example, with no code error but a global one, the global
                        // message is shown.
                        showError(error.registerException.codeError ?: error.globalError ?: error.reason)
                    } else {
                        sendError(error)
                    }
                }
        }
    }

    fun onSendAgainClicked() {
        launch {
            // changePhone runs only with this result's prefix and nonce. A
            // ConfirmationCodeAlreadySent error still starts the countdown, because a code is
            // already out.
            calculatePowUseCase()
                .flatMap { userDataRepository.changePhone(phone, it.prefix, it.nonce) }
                .ifSuccess { showCountDown(Unit) }
                .ifError { error ->
                    if (error is ConfirmationCodeAlreadySent) showCountDown(Unit) else sendError(error)
                }
        }
    }
}
