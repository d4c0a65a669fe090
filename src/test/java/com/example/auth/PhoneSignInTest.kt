package com.example.auth

import android.provider.Settings
import com.example.auth.fastauth.presentation.FastLoginViewModel
import com.example.auth.fastauth.states.FastLoginState
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Phone sign-in (job 44) through the app's own view model, use cases and data source against the
 * backend stand-in: the user is looked up by phone, a code is asked for with a proof of work, a
 * wrong code comes back as the code field's error, the right one signs the user in.
 */
class PhoneSignInTest : JobTest() {

    private fun viewModel(): FastLoginViewModel =
        GlobalContext.get().koin.get { parametersOf(app.router, null) }

    private val user get() = koinGet<AuthUserDataRepository>()

    /** A device has an id; the sign-in sends it with the code. */
    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60708")
    }

    @Test
    fun knownPhoneSignsInWithTheSmsCode() {
        val phone = "+380501112233"
        val model = viewModel().apply { onPhoneChanged(phone) }
        idle()

        model.onNextClicked(phone, "", "", false)
        waitFor { model.state.value is FastLoginState.Login }
        val request = server.requests("auth/register").single().json!!
        assertEquals(phone, request["phone"].asString)
        assertTrue(request["pow_nonce"].asString.isNotEmpty())

        val errors = mutableListOf<String>()
        model.codeError.observeForever { errors += it }
        model.onNextClicked(phone, "", "0000", false)
        waitFor { errors.isNotEmpty() }
        assertEquals(listOf("Wrong code"), errors)
        assertFalse(user.loggedIn)

        model.onNextClicked(phone, "", server.smsCode(phone)!!, false)
        waitFor { user.loggedIn }
        waitFor { user.userFlow.value?.phoneNumber == phone }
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
        assertTrue(server.requests("auth/register").isEmpty())

        model.onNextClicked(phone, "Olena", "", true)
        waitFor { model.state.value is FastLoginState.RegistrationCode }
        model.onNextClicked(phone, "Olena", server.smsCode(phone)!!, true)
        waitFor { user.userFlow.value?.firstName == "Olena" }
    }
}
