// Stand-in for Huawei HMS / AGConnect (com.huawei.*), which no registry here serves: a plain stand-in for the device push service, only the members this app calls.
package com.huawei.hms.aaid

import android.content.Context

/** The device's Huawei push identity: without Huawei services there is no token to delete. */
class HmsInstanceId private constructor() {

    fun deleteToken(appId: String, scope: String) = Unit

    companion object {
        @JvmStatic
        fun getInstance(context: Context): HmsInstanceId = HmsInstanceId()
    }
}
