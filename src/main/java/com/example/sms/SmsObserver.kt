/*
 * Receives extracted codes and weakly holds the context used to start listening.
 */
package com.example.sms

import android.content.Context

import java.lang.ref.WeakReference

abstract class SmsObserver(val context: WeakReference<Context>) {
    abstract fun onSmsReady(message: String)
}
