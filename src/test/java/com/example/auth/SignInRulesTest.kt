/*
 * Runs under Robolectric with a plain Application, so the app's own startup never runs. The
 * proof-of-work solver is called directly and its answer is checked again with SHA-256. The SMS
 * consent helper wraps a bare Fragment and an observer that only records codes.
 */
package com.example.auth

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.example.sms.SMSUserConsentHelper
import com.example.sms.SmsObserver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.lanrivel.feature_pow.PowerAuthUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.ref.WeakReference
import java.security.MessageDigest

/**
 * The rules that phone sign-in rests on: the proof of work sent with a registration or a phone
 * change, and the SMS code read from the message that the user lets the app see.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInRulesTest {

    @Test
    fun proofOfWorkNonceGivesAHashWithTheServersLeadingZeroBits() {
        val prefix = "a1b2c3"
        // 12 leading zero bits means the first byte is 0 and the top four bits of the second byte
        // are 0, which the two asserts below check.
        val nonce = PowerAuthUtil.getPowSolution(prefix, 12)

        assertEquals(32, nonce.length)
        // 32 hex characters make 16 bytes (for example "0f" becomes 15), and these bytes are
        // hashed after the prefix's bytes.
        val nonceBytes = nonce.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val hash = MessageDigest.getInstance("SHA-256").digest(prefix.toByteArray() + nonceBytes)
        assertEquals(0, hash[0].toInt())
        // toInt() sign-extends, so the mask keeps only the top four bits: 0x0A gives 0, and 0x9A
        // gives 0x90.
        assertEquals(0, hash[1].toInt() and 0xF0)
        // Without a prefix from the server there is nothing to solve.
        assertEquals("", PowerAuthUtil.getPowSolution(" ", 8))
    }

    @Test
    fun smsCodeIsTheFirstFourDigitsOfAnAcceptedMessage() {
        val codes = mutableListOf<String>()
        val helper = SMSUserConsentHelper(Fragment(), object : SmsObserver(WeakReference<Context>(null)) {
            override fun onSmsReady(message: String) {
                codes += message
            }
        })
        fun deliver(resultCode: Int, message: String) = helper.onActivityResult(
            2000, resultCode, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message)
        )

        // The digits 1,2,3,4,5 give 1234; "12a3" has only three digits and gives nothing; the
        // cancelled result is dropped even though it holds four digits.
        deliver(Activity.RESULT_OK, "Your code: 12-34, valid 5 min")
        deliver(Activity.RESULT_OK, "Code 12a3")
        deliver(Activity.RESULT_CANCELED, "5678")

        assertEquals(listOf("1234"), codes)
    }
}
