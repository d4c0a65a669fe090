/*
 * Drives BankCardView the way a user does, by typing into its number, expiry and CVC EditTexts,
 * and keeps in ready the last value passed to its card state listener. The tests then read ready
 * together with the card property, which the Luhn test shows to be null when the form is not
 * ready. Expiry is typed as four digits, month then year.
 */
package com.tellevik

import android.app.Application
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.tellevik.izipaycommon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The card form that every card payment and "add card" use: it reports the card ready only when the
 * number passes the Luhn check, the expiry is not past and the CVC is complete.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankCardViewTest {

    /**
     * Nullable so that !! fails the test if the listener was never called; each form() call
     * overwrites it.
     */
    private var ready: Boolean? = null

    private fun form(number: String, date: String, cvv: String) =
        BankCardView(RuntimeEnvironment.getApplication()).apply {
            // The listener is set before the fields are filled so that every setText can report;
            // the value left after the CVC is the one asserted.
            setCardStateListener { ready = it }
            findViewById<EditText>(R.id.card).setText(number)
            findViewById<EditText>(R.id.date).setText(date)
            findViewById<EditText>(R.id.cvv).setText(cvv)
        }

    @Test
    fun aValidCardIsReadyAndReadBackWhole() {
        // "1235" splits into month 12 and two-digit year 35, and the number comes back as typed.
        val card = form("4111111111111111", "1235", "123").card!!
        assertEquals(true, ready)
        assertEquals("4111111111111111", card.number)
        assertEquals(12, card.month)
        assertEquals(35, card.year)
        assertEquals("123", card.cvv)
    }

    @Test
    fun aNumberThatFailsTheLuhnCheckIsNotACard() {
        // Only the last digit differs from the valid 4111111111111111, which moves the Luhn sum by
        // one so it no longer ends in zero.
        val view = form("4111111111111112", "1235", "123")
        assertFalse(ready!!)
        assertNull(view.card)
    }

    @Test
    fun aPastExpiryOrAShortCvcKeepsTheFormNotReady() {
        // The third call proves this number is ready once both fields are right, so each earlier
        // failure comes from the one field changed.
        form("5555555555554444", "0120", "123")
        assertFalse(ready!!)
        form("5555555555554444", "1235", "12")
        assertFalse(ready!!)
        form("5555555555554444", "1235", "123")
        assertTrue(ready!!)
    }
}
