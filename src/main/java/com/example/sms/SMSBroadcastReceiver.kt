/*
 * Turns SMS Retriever broadcasts into a four-digit code for one waiting observer. Assigning the
 * shared companion observer starts a retriever session with that observer's context. onReceive
 * keeps the message's first CODE_LENGTH digits and passes them on, then clears the observer, so
 * each assignment yields at most one code.
 */
package com.example.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.example.logger.Logger
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

const val CODE_LENGTH = 4

class SMSBroadcastReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Process-wide, so a new assignment replaces any earlier observer; if its context is
         * already collected, no session starts but the observer is still stored.
         */
        var observer: SmsObserver? = null
            set(value) {
                // Start listening for the SMS with the new observer's context
                value?.context?.get()?.let {
                    SmsRetriever.getClient(it).startSmsRetriever().addOnFailureListener { error ->
                        Logger.debug("SMS_RETRIEVER", "start failed${error.message}")
                    }
                }
                field = value
            }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE]?.toString() ?: return
                    Logger.debug("SMS_RECEIVED", "message received")
                    // Example: "Code 12-34, valid 5 min" filters to 12345 and keeps 1234; fewer
                    // than four digits gives null and nothing is sent.
                    val code = message.filter { it.isDigit() }.take(CODE_LENGTH).toString().takeIf { it.length == CODE_LENGTH }
                    if (code != null) {
                        Logger.debug("SMS_RECEIVED_CODE", "code received")
                        observer?.onSmsReady(code)
                        observer = null
                    }
                }
            }
        }
    }
}
