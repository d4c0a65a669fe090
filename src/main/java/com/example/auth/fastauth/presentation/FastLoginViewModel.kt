/*
 * Drives a phone-based sign-in screen as a small state machine: what the Next button does depends
 * on the current FastLoginState, which moves from None through a user-existence check to a login
 * code step, or to a registration form and then a registration code step. Each network step runs
 * inside load, which raises and lowers the loading flag around a suspend block. Errors are split
 * into per-field events or a general error. A verified code stores the token through the
 * repository, leaves the screen and then runs an optional ready callback found by dataId.
 */
package com.example.auth.fastauth.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.example.auth.R
import com.example.auth.fastauth.logic.FastLoginInteractor
import com.example.auth.fastauth.logic.IsUserExistUseCase
import com.example.auth.fastauth.states.FastLoginState
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.extensions.lazySimple
import com.example.result.ifError
import com.example.result.ifSuccess
import com.example.result.ifSuccessSuspend

import evo.company.errors.api.FormValidationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class FastLoginViewModel(
    dataId: String?,

    private val router: IziRouter,
    private val isUserExist: IsUserExistUseCase,
    private val fastLoginUseCase: FastLoginInteractor,

    private val authUserDataRepository: AuthUserDataRepository,
) : BaseViewModel() {

    /**
     * Looked up from the data provider under dataId on first access, and stays null when dataId is
     * null.
     */
    val readyAction: (() -> Unit)? by lazySimple {
        dataId?.let { getDataProvider().popNullable(it) }
    }

    // State

    private val _codeError = SingleLiveEvent<String>()
    /**
     * Field error texts are filled from a FormValidationException in showError.
     */
    val codeError: LiveData<String> = _codeError

    private val _phoneError = SingleLiveEvent<String>()
    val phoneError: LiveData<String> = _phoneError

    private val _nameError = SingleLiveEvent<String>()
    val nameError: LiveData<String> = _nameError

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _state = MutableLiveData<FastLoginState>()
    val state: LiveData<FastLoginState> = _state

    // Actions

    fun onBackPressed() {
        router.exit()
    }

    /**
     * Any edit to the phone resets the flow to None, so the next click checks the user again; the
     * text itself is ignored.
     */
    fun onPhoneChanged(@Suppress("UNUSED_PARAMETER") phone: String) {
        changeState(FastLoginState.None)
    }

    /**
     * When a code's send deadline passes, a login code returns to the phone step and a
     * registration code returns to the registration form; a null state or any other state is left
     * unchanged.
     */
    fun loginTimeout() {
        val s = state.value ?: return
        when (s) {
            is FastLoginState.Login -> changeState(FastLoginState.None)
            is FastLoginState.RegistrationCode -> changeState(FastLoginState.Registration)
            else -> Unit
        }
    }

    fun onNextClicked(
        phone: String,
        name: String,
        code: String,
        privacyChecked: Boolean,
    ) {
        val s = state.value

        // The state starts null until changeState runs, and with a null state no branch matches,
        // so the click does nothing. Example: state Login with a code entered leads to
        // login(phone, code).
        when {
            s == FastLoginState.None -> checkUser(phone)
            s is FastLoginState.Login -> login(phone, code)
            s is FastLoginState.RegistrationCode -> register(phone, name, code)
            s == FastLoginState.Registration -> register(phone, name, privacyChecked)
        }
    }

    // Logic

    private fun checkUser(phone: String) = load {
        isUserExist(phone)
            .ifSuccess {
                // An unknown phone opens the registration form; a known phone requests a login
                // code, which starts its own separate load.
                if (!it) {
                    changeState(FastLoginState.Registration)
                } else {
                    login(phone)
                }
            }
            .ifError { showError(it) }
    }

    private fun login(phone: String) = load {
        fastLoginUseCase
            .login(phone)
            .ifSuccess {
                // The deadline from the response travels in the new state, so the code step knows
                // when sending expires.
                changeState(FastLoginState.Login(sendDeadline = it.deadline))
            }
            .ifError {
                showError(it)
            }
    }

    private fun login(phone: String, code: String) = load {
        fastLoginUseCase
            .login(phone, code)
            .ifSuccessSuspend {
                // The screen closes only after the token is saved; a storage failure goes to
                // sendError, not to the field errors.
                authUserDataRepository
                    .setToken(it)
                    .ifSuccess { exit() }
                    .ifError { sendError(it) }
            }
            .ifError { showError(it) }
    }

    private fun exit() {
        // The ready action runs shortly after the screen has been left
        GlobalScope.launch(Dispatchers.Main) {
            // The 50 ms delay lets exitSoft, called right after launch, take effect first;
            // GlobalScope keeps this coroutine alive after the view model is cleared.
            delay(50)
            readyAction?.invoke()
        }
        router.exitSoft()
    }

    private fun register(phone: String, fullName: String, privacyChecked: Boolean) {
        // The privacy checkbox is checked locally before any request; when it is unchecked, only a
        // message is shown and the state stays Registration.
        if (!privacyChecked) {
            sendMessage(R.string.accept_privacy_policy)
            return
        }

        load {
            fastLoginUseCase
                .register(phone, fullName)
                .ifSuccess {
                    changeState(FastLoginState.RegistrationCode(sendDeadline = it.deadline))
                }
                .ifError {
                    showError(it)
                }
        }
    }

    /**
     * Uses the same token handling as the code login.
     */
    private fun register(phone: String, fullName: String, code: String) = load {
        fastLoginUseCase
            .register(phone, fullName, code)
            .ifSuccessSuspend {
                authUserDataRepository
                    .setToken(it)
                    .ifSuccess { exit() }
                    .ifError { sendError(it) }
            }
            .ifError { showError(it) }
    }

    // Utils

    private fun showError(t: Throwable) {
        // Each non-null field of the validation error goes to its own event and the general text
        // goes to a message; null fields post nothing.
        if (t is FormValidationException) {
            t.registerException.run {
                codeError?.let(_codeError::postValue)
                nameError?.let(_nameError::postValue)
                phoneError?.let(_phoneError::postValue)

                globalError?.let(::sendMessage)
            }
        } else {
            sendError(t)
        }
    }

    /**
     * Outcomes are handled inside block, so this method only brackets it with the true and false
     * loading values.
     */
    private fun load(block: suspend () -> Unit) {
        launch {
            _loading.postValue(true)
            block()
            _loading.postValue(false)
        }
    }

    private fun changeState(new: FastLoginState?) {
        // Compares with equals, so calling changeState(None) while already None posts nothing.
        if (_state.value == new) return
        _state.postValue(new)
    }

}
