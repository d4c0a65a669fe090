/*
 * Runs a phone confirmation flow. sendCode checks the number and requests a code, either through
 * the OAuth use case when userInfo is non-blank or through the fast-login interactor otherwise. It
 * then restarts the countdown on a resend or opens the confirmation screen. Both validate methods
 * check the entered code and pass the returned token to onSuccess, which stores it before firing
 * close.
 */
package com.example.auth.phoneConfirmation.presentation

import androidx.lifecycle.MutableLiveData

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.core_components.extensions.invoke
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.example.auth.base.logic.OauthRegistrationUseCase
import com.example.auth.data.AuthDataSource
import com.example.auth.fastauth.logic.FastLoginInteractor
import com.example.auth.registration.RegistrationScreens
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.extensions.isValidPhone
import com.example.logger.Logger
import com.example.result.ifError
import com.example.result.ifSuccess

import evo.company.errors.api.FormValidationException

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PhoneConfirmationViewModel(
    private val router: IziRouter,
    private val fastLoginInteractor: FastLoginInteractor,
    private val authDataSource: AuthDataSource,
    private val userDataRepository: AuthUserDataRepository,
    private val registrationUseCase: OauthRegistrationUseCase
) : BaseViewModel() {

    enum class PhoneError{ VALIDATION, WRONG_PHONE }

    val phoneError = SingleLiveEvent<PhoneError>()
    /**
     * Carries the code error message taken from a FormValidationException.
     */
    val codeError = SingleLiveEvent<String>()
    val showCountDown = SingleLiveEvent<Boolean>()
    val sendLoading = MutableLiveData<Boolean>()
    val validateLoading = MutableLiveData<Boolean>()
    val close = SingleLiveEvent<Any>()

    /**
     * Set again on a resend, so that success shows the countdown and does not navigate a second
     * time.
     */
    fun sendCode(phone: String, userInfo: String, logIn: Boolean, again: Boolean = false, imageUrl: String = "", userName: String = "") {
        if (!validPhone(phone)) {
            phoneError.call()
        } else {
            sendLoading(true)
            launch {
                // A userInfo of spaces is blank, so it takes the fast-login path, which is the
                // only path that uses userName.
                val result = if (userInfo.isNotBlank()) registrationUseCase.oauth(phone, userInfo) else fastLoginInteractor.registerUser(phone, userName)
                result.ifSuccess {
                    if (again) {
                        showCountDown.call()
                    } else {
                        onSendCodeSuccess(phone, imageUrl, userName, userInfo, logIn)
                    }
                }.ifError {
                    // A failure is only logged here; sendLoading below is still cleared because it
                    // runs after both branches.
                    Logger.debug("PHONE_CONFIRMATION", "ERROR")
                }
                sendLoading(false)
            }
        }
    }

    fun validateCode(phone: String, name: String, code: String, silent: Boolean) {
        launch {
            // When silent is true, the call skips the loading indicator in both directions.
            if (!silent) {
                validateLoading(true)
            }
            authDataSource.registerConfirmPhone(phone, name, code)
                .ifSuccess(::onSuccess)
                .ifError { exception ->
                    if (exception is FormValidationException) {
                        // Only a FormValidationException with a non-null codeError emits a
                        // codeError event.
                        exception.registerException?.codeError?.let { codeError(it) }
                    }
                }
            if (!silent) {
                validateLoading(false)
            }
        }
    }

    /**
     * Works like validateCode but confirms through the OAuth use case with userInfo instead of a
     * name.
     */
    fun oauthValidateCode(phone: String, code: String, userInfo: String, silent: Boolean = false) {
        launch {
            if (!silent) {
                validateLoading(true)
            }
            registrationUseCase.oauthConfirm(phone, userInfo, code)
                .ifSuccess(::onSuccess)
                .ifError { exception ->
                    if (exception is FormValidationException) {
                        exception.registerException?.codeError?.let { codeError(it) }
                    }
                }
            if (!silent) {
                validateLoading(false)
            }
        }
    }

    private fun validPhone(phone: String): Boolean {
        return phone.isValidPhone()
    }

    private fun onSendCodeSuccess(phone: String, imageUrl: String, userName: String, userInfo: String, login: Boolean) {
        // MainScope launches on the main dispatcher, outside the launch scope that the other
        // methods use.
        MainScope().launch {
            router.navigateTo(RegistrationScreens.PhoneConfirm(phone, userName, imageUrl, userInfo, login))
        }
    }

    /**
     * close fires only after the token is stored; on failure the message falls back to
     * localizedMessage.
     */
    private fun onSuccess(token: String) {
        launch {
            userDataRepository.setToken(token)
                .ifSuccess { close() }
                .ifError { messageSender.send(it.message ?: it.localizedMessage) }
        }
    }
}
