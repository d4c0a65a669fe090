/*
 * Runs the SMS User Consent flow for one fragment and follows that fragment's lifecycle.
 * Construction subscribes the helper to the fragment. ON_CREATE starts a consent session and
 * registers a receiver on the fragment's activity, and ON_DESTROY unregisters that receiver from
 * the same activity and unsubscribes the helper. A successful broadcast launches the system
 * consent screen for a result, so the fragment must forward onActivityResult here, where an
 * approved message is cut down to its first four digits for the observer.
 */
package com.example.sms

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.example.logger.Logger
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

private const val SMS_CONSENT_REQUEST = 2000

class SMSUserConsentHelper(
    private val fragment: Fragment,
    private val smsObserver: SmsObserver
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreated() {
        /* Register a receiver that listens for incoming SMS messages */
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        val context = smsObserver.context.get() ?: return
        // A null sender accepts messages from any number; nothing starts once the observer's
        // context has been collected.
        SmsRetriever.getClient(context).startSmsUserConsent(null)
        registeredActivity = fragment.activity
        // SEND_PERMISSION limits delivery to broadcasters holding it; the activity is stored so
        // onDestroyed unregisters from the same one.
        registeredActivity?.registerReceiver(
            smsVerificationReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    private var registeredActivity: Activity? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyed() {
        registeredActivity?.unregisterReceiver(smsVerificationReceiver)
        registeredActivity = null
        fragment.lifecycle.removeObserver(this)
    }

    private val smsVerificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras ?: return
                // Missing extras or status are ignored, like the safe cast in
                // SMSBroadcastReceiver.
                val smsRetrieverStatus = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val consentIntent =
                            extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            /* Start activity to show consent dialog to user */
                            fragment.host?.let {
                                fragment.startActivityForResult(consentIntent, SMS_CONSENT_REQUEST)
                            }
                        } catch (e: Exception) {
                            Logger.throwable(e)
                        }
                    }
                }
            }
        }
    }

    init {
        // If the fragment is already past creation, the lifecycle replays ON_CREATE to the new
        // observer right away.
        fragment.lifecycle.addObserver(this)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only results tagged SMS_CONSENT_REQUEST are handled; a denied dialog or missing data
            // leaves the observer uncalled.
            SMS_CONSENT_REQUEST ->
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.toString()
                        ?: return
                    Logger.debug("SMS_RECEIVED", "message received")
                    val code = message.filter { it.isDigit() }.take(CODE_LENGTH).toString()
                    // Example: "PIN 98 76 4" filters to 98764 and sends 9876; a message with three
                    // digits sends nothing.
                    if (code.length == CODE_LENGTH) {
                        smsObserver.onSmsReady(code)
                    }

                }
        }
    }

}
