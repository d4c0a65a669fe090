/*
 * Sets the phone keypad and a watcher that rewrites every edit through format and moves the cursor
 * to the end, with formatting guarding against the watcher reacting to its own rewrite.
 * formattedPhone strips the mask back to "+" and digits, and onPhoneReady watches for the full
 * length.
 */
package com.example.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import kotlinx.android.synthetic.main.view_custom_edittext.view.*

/**
 * A form field for a Ukrainian phone number, typed on the phone keypad and shown as
 * +38(0XX) XXX-XX-XX (PHONE_LENGTH characters once complete).
 */
class PhoneEditText : HintedEditText {
    constructor(context: Context) : super(context) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUp()
    }

    private var formatting = false

    /**
     * The number as the backend takes it, e.g. "+380501234567".
     */
    val formattedPhone: String
        get() = "+" + string.filter { it.isDigit() }

    private fun setUp() {
        inputType = InputType.TYPE_CLASS_PHONE
        afterTextChanged { typed ->
            if (formatting) return@afterTextChanged
            val formatted = format(typed)
            if (formatted != typed) {
                formatting = true
                // Rewriting the text can call the watchers again; the flag makes such a call
                // return at once.
                text.setText(formatted)
                text.setSelection(formatted.length)
                formatting = false
            }
        }
    }

    /**
     * Runs block each time the number becomes complete.
     */
    fun onPhoneReady(block: () -> Unit) {
        // Ignores events raised during the watcher's own rewrite; PHONE_LENGTH, 18, is the length
        // of e.g. "+38(050) 123-45-67".
        afterTextChanged { if (!formatting && it.length == PHONE_LENGTH) block() }
    }

    companion object {
        const val PHONE_LENGTH = 18

        /**
         * The national digits (after +380, at most nine) laid out as +38(0XX) XXX-XX-XX; digits
         * typed with the country code or the leading 0 are taken the same way.
         */
        fun format(typed: String): String {
            val all = typed.filter { it.isDigit() }
            // Digits that are still the start of 380 stay as typed, so "38" shows as "+38".
            if (all.isNotEmpty() && "380".startsWith(all)) return "+$all"
            val digits = when {
                // A leading country code or 0 is dropped, and take(9) discards any digits past
                // nine.
                all.startsWith("380") -> all.drop(3)
                all.startsWith("0") -> all.drop(1)
                else -> all
            }.take(9)
            if (digits.isEmpty()) return ""
            // E.g. "0501234567" gives digits "501234567" and then "+38(050) 123-45-67": ") " goes
            // before the third digit and '-' before the sixth and eighth.
            return buildString {
                append("+38(0")
                digits.forEachIndexed { i, c ->
                    when (i) {
                        2 -> append(") ")
                        5, 7 -> append('-')
                    }
                    append(c)
                }
            }
        }
    }
}
