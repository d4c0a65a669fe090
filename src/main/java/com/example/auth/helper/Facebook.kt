/*
 * Singleton wrapper around the Facebook SDK. login starts a read-permission login from a fragment,
 * and onSuccess registers a handler on a caller-supplied CallbackManager. isLoggedIn and
 * logoutIfPossible read the SDK's current access token, and profile republishes ProfileTracker
 * updates as LiveData.
 */
package com.example.auth.helper

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.auth.ProfileTracker
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import java.util.Arrays

internal object Facebook {

    init {
        observeProfile { (profile as MutableLiveData).postValue(it) }
    }

    val profile: LiveData<Profile> = MutableLiveData<Profile>()

    val token: AccessToken
        get() {
            return AccessToken.getCurrentAccessToken()
        }

    /**
     * Each read creates a new CallbackManager, so a caller must keep the one instance it passes to
     * onSuccess.
     */
    val callbackManager: CallbackManager
        get() {
            return CallbackManager.Factory.create()
        }

    fun isLoggedIn(): Boolean {
        // Comparing with false makes a missing token count as not logged in, the same as an
        // expired one.
        return AccessToken.getCurrentAccessToken()?.isExpired == false
    }

    fun logout() {
        LoginManager.getInstance().logOut()
    }

    fun logoutIfPossible() {
        if (isLoggedIn()) {
            logout()
        }
    }

    fun login(fragment: Fragment) {
        // Asks only for the public_profile read permission.
        LoginManager.getInstance().logInWithReadPermissions(fragment, Arrays.asList("public_profile"))
    }

    fun onSuccess(callbackManager: CallbackManager, block: (LoginResult) -> Unit) {
        // Only success reaches block; cancel and error are both ignored, so the caller gets no
        // signal for them.
        LoginManager.getInstance().registerCallback(callbackManager, object: FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                block.invoke(loginResult)
            }

            override fun onCancel() {
            }

            override fun onError(exception: FacebookException) {
            }
        })
    }

    private fun observeProfile(block: (Profile?) -> Unit): ProfileTracker {
        return ProfileTracker(block)
    }
}
