/*
 * Every test starts the app through JobTest, taps views, and waits until a fragment is shown or
 * the user repository reports a login, while `server` records requests and keeps users with their
 * social links. Google's and Facebook's activities never run: Robolectric only records them, and
 * the helpers answer each one with the result its SDK reads. Unqualified R resolves to this
 * package's com.example.auth.R, so ids of the app's own screens are written in full as
 * com.lanrivel.izi.R.
 */
package com.example.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.example.auth.dialogs.AuthOfferBottomDialog
import com.example.auth.fastauth.presentation.ui.FastLoginFragment
import com.example.auth.phoneConfirmation.presentation.ui.PhoneConfirmFragment
import com.example.auth.phoneConfirmation.presentation.ui.PhoneInputFragment
import com.example.views.HintedEditText
import com.example.views.PhoneEditText
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.Status
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.pages.profile.preferences.general.presentation.ui.GeneralInfoFragment
import com.lanrivel.izi.pages.profile.preferences.presentation.ui.SettingsFragment
import com.lanrivel.izi.pages.profile.presentation.ui.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Sign-in from the app's start: the profile tab offers it to a signed-out user, and
 * once signed in the tab that was asked for opens.
 */
@Config(shadows = [SignInJobsTest.PlayServices::class], instrumentedPackages = ["com.google.android.gms.common.GoogleApiAvailability"])
class SignInJobsTest : JobTest() {

    /** A device with Google Play services, on which the offer shows Google (Robolectric's has none). */
    @Implements(GoogleApiAvailability::class)
    class PlayServices {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    /**
     * A getter, so each read fetches the repository from Koin afresh.
     */
    private val user get() = koinGet<AuthUserDataRepository>()

    /**
     * Waits until the fragment's view is attached and it and all its parents are visible, as
     * isShown requires, and then returns the fragment; the `!!` relies on that wait.
     */
    private fun <T : Fragment> FragmentActivity.await(type: Class<T>): T {
        waitFor { shown(type)?.view?.isShown == true }
        return shown(type)!!
    }

    /**
     * The platform-typed result is returned as a non-null View, so a missing id throws
     * NullPointerException here; callers cast the result to the type they need.
     */
    private fun Fragment.view(id: Int): View = requireView().findViewById(id)

    /** Starts the app signed out and taps the profile tab: the login offer shows instead. */
    private fun offer(): Pair<FragmentActivity, AuthOfferBottomDialog> {
        val main = startApp()
        main.findViewById<View>(R.id.bottomNavigationView).text("Profile")!!.clickableRow().tap()
        return main to main.await(AuthOfferBottomDialog::class.java)
    }

    /** From the offer, the phone sign-in sheet with [keys] typed into its number key by key. */
    private fun typeOnThePhoneSignIn(keys: String): Pair<FragmentActivity, FastLoginFragment> {
        val (main, offer) = offer()
        offer.view(R.id.phoneOrEmail).tap()
        val login = main.await(FastLoginFragment::class.java)
        val phone = login.view(R.id.phone) as PhoneEditText
        // One key per step, with idle() after each, so the field's listeners run after every
        // character as they would for a keyboard; the number submitting itself depends on this.
        keys.forEach { phone.string += it; idle() }
        return main to login
    }

    /**
     * Taps Google on the offer; the account picker answers with [code] as the account's server code,
     * for which Google gives the backend the account's name.
     */
    private fun FragmentActivity.signInWithGoogle(offer: AuthOfferBottomDialog, code: String) {
        // Registered before the tap, so the test server already knows the account when the backend
        // is asked about this code.
        server.socialAccount("google", code, "Ivan Petrenko")
        offer.view(R.id.google).tap()
        // Robolectric records the sign-in activity instead of running it; taking it here gives the
        // intent and request code that receiveResult below answers.
        val picker = shadowOf(this).nextStartedActivityForResult
        // Long.MAX_VALUE / 2000 is about 4.6 × 10^15: far ahead whether read as seconds or
        // milliseconds, and still under Long.MAX_VALUE when multiplied by 1000.
        val account = GoogleSignInAccount.zab(
            """{"id":"g1","displayName":"Ivan Petrenko","serverAuthCode":"$code","expirationTime":${Long.MAX_VALUE / 2000},"obfuscatedIdentifier":"g1","grantedScopes":[]}"""
        )
        // Answering the same intent that was started lets Robolectric route the result to the
        // request code the app used.
        shadowOf(this).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
    }

    /**
     * Taps Facebook on the offer; Facebook's login activity answers as it does on a device, with its
     * result for the app's request: [token] granted (its /me answer, [name]'s profile, cached as the
     * SDK keeps it, and as Facebook gives it to the backend), or the login cancelled when [token] is null.
     */
    private fun FragmentActivity.signInWithFacebook(offer: AuthOfferBottomDialog, token: String?, name: String = "Ivan Petrenko") {
        token?.let { server.socialAccount("facebook", it, name) }
        offer.view(R.id.facebook).tap()
        val login = shadowOf(this).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, login.intent.component!!.className)
        // The request that the SDK packed into the intent; the result below is built for this same
        // object.
        val request = login.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        // The factory is looked up by name and made accessible; invoke with a null receiver works
        // only for static methods, and for a cancel the second argument is null.
        val result = Class.forName("com.facebook.login.LoginClient\$Result").declaredMethods.first {
            it.name == if (token != null) "createTokenResult" else "createCancelResult"
        }.apply { isAccessible = true }.invoke(null, request, token?.let {
            // Keyed by the token string and filled before the result is delivered, so the profile
            // is already cached when the SDK handles the result.
            Class.forName("com.facebook.internal.ProfileInformationCache")
                .getDeclaredMethod("putProfileInformation", String::class.java, JSONObject::class.java)
                .apply { isAccessible = true }.invoke(null, it, JSONObject().put("id", "f1").put("name", name))
            // The user id f1 matches the id in the cached profile.
            AccessToken(it, FacebookSdk.getApplicationId(), "f1", listOf("public_profile"), null, null,
                AccessTokenSource.WEB_VIEW, null, null, null)
        }) as Parcelable
        shadowOf(this).receiveResult(login.intent, if (token != null) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            Intent().putExtra("com.facebook.LoginFragment:Result", result))
    }

    @Test
    fun facebookSignInFromTheOfferOpensTheProfile() {
        val (main, offer) = offer()

        main.signInWithFacebook(offer, "facebook-token-1")

        waitFor { user.loggedIn }
        // The new user takes the name of the Facebook profile.
        val profile = main.await(ProfileFragment::class.java)
        // The name is awaited on its own, since it can fill in after the profile is shown.
        waitFor { (profile.view(com.lanrivel.izi.R.id.name) as TextView).text == "Ivan Petrenko" }
        // The store keeps each user's social links, so this shows the backend received the very
        // token that the SDK answered with.
        assertTrue(server.store.users.values.any { u -> u.social.any { it.provider == "facebook" && it.token == "facebook-token-1" } })
    }

    @Test
    fun aFacebookSignUpTakesTheNameOfTheFacebookProfile() {
        // Set before the offer: the test server then treats the social account as new, and the app
        // asks for a phone instead of signing in.
        server.oauthNeedsRegistration = true
        val (main, offer) = offer()

        main.signInWithFacebook(offer, "facebook-token-2", "Taras Melnyk")

        val input = main.await(PhoneInputFragment::class.java)
        assertEquals("Taras Melnyk", (input.view(R.id.name) as TextView).text.toString())
        assertFalse(user.loggedIn)
    }

    @Test
    fun aCancelledFacebookLoginKeepsTheOfferAndSendsNothing() {
        val (main, offer) = offer()

        main.signInWithFacebook(offer, null)
        idle()

        assertTrue(offer.isAdded)
        assertFalse(user.loggedIn)
        assertTrue(server.requests("oauth").isEmpty())
    }

    @Test
    fun googleSignInFromTheOfferOpensTheProfile() {
        val (main, offer) = offer()

        main.signInWithGoogle(offer, "google-code-1")

        waitFor { user.loggedIn }
        main.await(ProfileFragment::class.java)
        assertTrue(server.store.users.values.any { u -> u.social.any { it.provider == "google" && it.token == "google-code-1" } })
    }

    /** The new user's Google name stands apart as name and surname on Personal information. */
    @Test
    fun theGoogleNameAndSurnameStandApartOnPersonalInformation() {
        val (main, offer) = offer()
        main.signInWithGoogle(offer, "google-code-3")

        main.await(ProfileFragment::class.java).view(com.lanrivel.izi.R.id.settings).tap()
        main.await(SettingsFragment::class.java).view(com.lanrivel.izi.R.id.general).tap()
        val info = main.await(GeneralInfoFragment::class.java).requireView()
        // The ?. keeps the wait going while the field is absent; the single name "Ivan Petrenko"
        // is expected to be split at its space.
        waitFor { info.findViewById<HintedEditText>(com.lanrivel.izi.R.id.name)?.string == "Ivan" }
        assertEquals("Petrenko", info.findViewById<HintedEditText>(com.lanrivel.izi.R.id.surname).string)
    }

    @Test
    fun phoneSignInWithTheSmsCodeOpensTheProfile() {
        // Typed key by key, the number submits itself once complete; the stand-in checks the
        // proof of work sent with it.
        val (main, login) = typeOnThePhoneSignIn("0501112233")
        waitFor { login.view(R.id.codeBlock).height > 0 }
        // single() also proves the number reached the backend once, not once per key.
        assertTrue(server.requests("auth/register").single().json!!["pow_nonce"].asString.isNotEmpty())

        (login.view(R.id.code) as TextView).text = "0000"
        waitFor { (login.view(R.id.code) as TextView).error != null }
        assertFalse(user.loggedIn)

        (login.view(R.id.code) as TextView).text = server.smsCode("+380501112233")
        waitFor { user.loggedIn }
        val profile = main.await(ProfileFragment::class.java)
        waitFor { (profile.view(com.lanrivel.izi.R.id.name) as TextView).text == "Olena Koval" }
    }

    @Test
    fun googleSignUpConfirmsAPhoneWithTheSmsCode() {
        server.oauthNeedsRegistration = true
        val (main, offer) = offer()
        main.signInWithGoogle(offer, "google-code-2")

        val input = main.await(PhoneInputFragment::class.java)
        assertEquals("Ivan Petrenko", (input.view(R.id.name) as TextView).text.toString())
        (input.view(R.id.phone) as PhoneEditText).string = "0931234567"
        input.view(R.id.sendCode).tap()

        // The full code confirms at once, and the user taps Log in too: the account is kept once, under its Google name.
        val confirm = main.await(PhoneConfirmFragment::class.java)
        (confirm.view(R.id.code) as TextView).text = server.smsCode("+380931234567")
        confirm.view(R.id.logIn).tap()

        waitFor { user.loggedIn }
        main.tapTab(com.lanrivel.izi.R.id.profile)
        val profile = main.await(ProfileFragment::class.java)
        waitFor { (profile.view(com.lanrivel.izi.R.id.name) as TextView).text == "Ivan Petrenko" }
        val created = server.store.userByPhone("+380931234567")!!
        // Exactly one link, so the double submit did not store the Google account twice.
        assertEquals(1, created.social.count { it.provider == "google" && it.token == "google-code-2" })
    }

    @Test
    fun aPhoneTypedWithItsCountryCodeSignsInWithThatNumber() {
        // Typed key by key from the country code on, the code's digits don't count as the number's.
        typeOnThePhoneSignIn("380501112233")
        waitFor { server.requests("auth/register").isNotEmpty() }
        // The twelve keys 380501112233 give +380501112233, not +38380501112233: the leading 380 is
        // taken as the country code.
        assertEquals("+380501112233", server.requests("auth/register").single().json!!["phone"].asString)
    }
}
