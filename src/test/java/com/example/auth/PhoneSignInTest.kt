/*
 * Builds the login view model straight from Koin and calls it as the screen would, so no fragment
 * is shown. Each onNextClicked gets the phone, name, code and consent flag, and the test then
 * waits on the model's state or on the test server. The steps must run in order, because each call
 * answers the state that the previous one left.
 */
package com.example.auth

import android.provider.Settings
import com.example.auth.fastauth.presentation.FastLoginViewModel
import com.example.auth.fastauth.states.FastLoginState
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Phone registration through the app's own view model, use cases and data source against
 * the backend stand-in: an unknown phone registers only with the privacy policy accepted. Signing
 * in with a known phone runs from the app's start in SignInJobsTest.
 */
class PhoneSignInTest : JobTest() {

    private fun viewModel(): FastLoginViewModel =
        GlobalContext.get().koin.get { parametersOf(app.router, null) }

    /**
     * A getter, so Koin is asked for the repository at each read, not when the test object is
     * built.
     */
    private val user get() = koinGet<AuthUserDataRepository>()

    /** A device has an id; the sign-in sends it with the code. */
    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60708")
    }

    @Test
    fun newPhoneRegistersOnlyWithThePrivacyPolicyAccepted() {
        val phone = "+380990001122"
        val model = viewModel().apply { onPhoneChanged(phone) }
        idle()

        model.onNextClicked(phone, "", "", false)
        waitFor { model.state.value == FastLoginState.Registration }

        model.onNextClicked(phone, "Olena", "", false)
        idle()
        // idle() runs the pending work first, so an empty log means no registration was sent, not
        // that it has yet to be sent.
        assertTrue(server.requests("auth/register").isEmpty())

        model.onNextClicked(phone, "Olena", "", true)
        waitFor { model.state.value is FastLoginState.RegistrationCode }
        model.onNextClicked(phone, "Olena", server.smsCode(phone)!!, true)
        waitFor { user.userFlow.value?.firstName == "Olena" }
    }
}
