/*
 * Drives Google Sign-In from a fragment. Construction builds options that request a server auth
 * code, an ID token and the profile for clientId, then creates a sign-in client and connects a
 * GoogleApiClient. So clientId must be set before any instance is created. logIn launches the
 * sign-in intent under LOG_IN_CODE, and the fragment must forward its activity results to
 * handleOnActivityResult. That method ignores other request codes, passes the account to onSuccess
 * and then signs out through the API client.
 */
package com.example.auth.helper

import android.content.Intent
import androidx.fragment.app.Fragment
import com.example.logger.Logger
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tasks.Task

/**
 * Tags the sign-in activity result so handleOnActivityResult can tell it apart from other results
 * the fragment receives.
 */
private const val LOG_IN_CODE = 1007

internal class Google(private val fragment: Fragment) {

    private val googleSignInOptions: GoogleSignInOptions
    private val googleSignInClient: GoogleSignInClient
    private val googleApiClient: GoogleApiClient

    init {
        googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(clientId)
            .requestIdToken(clientId)
            .requestProfile()
            .build()

        // The !! throws if the fragment is not attached to a context when this object is built.
        googleSignInClient = GoogleSignIn.getClient(fragment.context!!, googleSignInOptions)


        googleApiClient = GoogleApiClient.Builder(fragment.context!!)
            .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions).build()

        googleApiClient.connect()
    }


    fun logIn() {
        val signInIntent = googleSignInClient.getSignInIntent()
        fragment.startActivityForResult(signInIntent, LOG_IN_CODE)
    }

    fun handleOnActivityResult(requestCode: Int, data: Intent?, onSuccess: (GoogleSignInAccount) -> Unit) {
        if (requestCode == LOG_IN_CODE) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task, onSuccess)
        }
    }


    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>, onSuccess: (GoogleSignInAccount) -> Unit, logout: Boolean = true) {
        try {
            // getResult throws on a failed sign-in, and the catch below only logs the exception
            // message.
            val account = completedTask.getResult(ApiException::class.java)

            // onSuccess runs only for a non-null account.
            account?.let(onSuccess)

            // logout defaults to true and handleOnActivityResult never overrides it, so every
            // handled result ends with a sign-out request, even when no account came back.
            if (logout) {
                Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback { status ->
                    Logger.debug("GOOGLE_SIGN_IN", "Logged out")
                }
            }
        } catch (e: Exception) {
            Logger.debug("GOOGLE_SIGN_IN", "signInResult:failed code=" + e.message)
        }
    }

    companion object {
        /**
         * Read only in init, so changing it later does not affect Google instances that already
         * exist.
         */
        var clientId: String = ""
    }
}
