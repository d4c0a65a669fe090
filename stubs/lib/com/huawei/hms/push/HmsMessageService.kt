// Stand-in for Huawei HMS / AGConnect (com.huawei.*), which no registry here serves: a plain stand-in for the device push service, only the members this app calls.
package com.huawei.hms.push

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

/** The service Huawei push would deliver messages and tokens to; here nothing delivers them. */
abstract class HmsMessageService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(message: RemoteMessage) = Unit

    open fun onNewToken(token: String) = Unit

    open fun onNewToken(token: String, bundle: Bundle) = Unit
}
