/*
 * Handles the sign-in dialog's Facebook and Google logins and reports the outcome through one-shot
 * events that the screen observes. A successful login token is stored with the user data
 * repository; then the ready callback runs and finish fires. A failed login either asks for OAuth
 * registration or posts an error message. The loading event is set to true before each login and
 * to false after the login result is handled.
 */
package com.example.auth.dialogs

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.analytics.LoginDialogEvent
import com.lanrivel.izi.analytics.LoginRegistration
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.example.auth.base.logic.LoginUseCase
import com.example.logger.Logger
import com.example.result.ifError
import com.example.result.ifSuccess
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import evo.company.errors.api.ApiException
import evo.company.errors.api.OauthRegistrationRequired
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AuthOfferViewModel(private val dataId: String?,
                         private val userDataRepository: AuthUserDataRepository,
                         private val loginUseCase: LoginUseCase) : BaseViewModel() {

    /**
     * Fixed in init from the data provider when a dataId is given; customReadyAction is used only
     * while this is null.
     */
    val readyAction: (() -> Unit)?
    var customReadyAction: (() -> Unit)? = null

    val openFacebookRegistration = SingleLiveEvent<String>()
    val openGoogleRegistration = SingleLiveEvent<Pair<GoogleSignInAccount, String>>()
    val finish = SingleLiveEvent<Boolean>()
    val loading = SingleLiveEvent<Boolean>()
    val error = SingleLiveEvent<String?>()

    init {
        readyAction = if (dataId != null) {
            // Looks up the callback stored under dataId; a missing entry leaves readyAction null.
            getDataProvider().popNullable<(() -> Unit)?>(dataId)
        } else {
            null
        }
    }

    fun loginViaFacebook(token: String) {
        Logger.debug("OAUTH_LOGIN_FACEBOOK", "token: ***")
        loading.invoke(true)
        getAnalyticsEventReceiver().send(LoginRegistration(LoginDialogEvent.FB))
        // The raw token is passed to onError as its data, which only the Facebook branch reads.
        GlobalScope.launch {
            loginUseCase.viaFacebook(token)
                    .ifSuccess { onSuccess(it) }
                    .ifError { onError(it, token, true) }
            loading.invoke(false)
        }
    }

    fun loginViaGoogle(account: GoogleSignInAccount) {
        getAnalyticsEventReceiver().send(LoginRegistration(LoginDialogEvent.GOOGLE))
        Logger.debug("OAUTH_LOGIN_GOOGLE", "serverAuthCode: ***")
        loading.invoke(true)
        this.launch {
            // With no server auth code the coroutine ends here, so loading is never set back to
            // false.
            val serverAuthCode = account.serverAuthCode ?: return@launch
            loginUseCase.viaGoogle(serverAuthCode)
                    .ifSuccess { onSuccess(it) }
                    .ifError { onError(it, account, false) }
            loading.invoke(false)
        }
    }

    fun onCloseClicked() {
        getAnalyticsEventReceiver().send(LoginRegistration(LoginDialogEvent.CLOSED))
    }

    /**
     * Stores the active callback with the data provider again and returns its new key, so another
     * screen can look it up; returns null when neither action is set.
     */
    fun getDataId(): String? {
        val action = readyAction ?: customReadyAction
        if (action != null) {
            return getDataProvider().add(action)
        }
        return null
    }

    private fun onSuccess(token: String) {
        launch {
            userDataRepository.setToken(token)
                    .ifSuccess {
                        // The callback is started on the main dispatcher, and finish is sent
                        // without waiting for it to run.
                        launch(Dispatchers.Main) { (readyAction ?: customReadyAction)?.invoke() }
                        finish.invoke(true)
                    }
                    .ifError {
                        error.invoke(it.message ?: it.localizedMessage)
                    }
        }
    }

    /**
     * The isFacebook flag must match data: the Google branch casts data to GoogleSignInAccount. An
     * ApiException that is not a registration request shows globalError, or reason if that is
     * null.
     */
    private fun onError(e: Throwable, data: Any?, isFacebook: Boolean) {
        if (e is ApiException) {
            if (e is OauthRegistrationRequired) {
                if (isFacebook) {
                    openFacebookRegistration.invoke(e.userInfo)
                } else {
                    openGoogleRegistration.invoke(Pair(data as GoogleSignInAccount, e.userInfo))
                }
            } else {
                error.invoke(e.globalError ?: e.reason)
            }
        } else {
            error.invoke(e.message ?: e.localizedMessage ?: "Unknown Error")
        }
    }
}
