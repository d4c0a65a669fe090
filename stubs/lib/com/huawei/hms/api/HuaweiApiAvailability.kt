// Stand-in for Huawei HMS / AGConnect (com.huawei.*), which no registry here serves: a plain stand-in for the device push service, only the members this app calls.
package com.huawei.hms.api

import android.content.Context

/** Huawei Mobile Services are not on this device. */
class HuaweiApiAvailability private constructor() {

    /** SERVICE_INVALID (9): not a state that a user could resolve. */
    fun isHuaweiMobileNoticeAvailable(context: Context): Int = SERVICE_INVALID

    companion object {
        const val SERVICE_INVALID = 9

        @JvmStatic
        fun getInstance(): HuaweiApiAvailability = HuaweiApiAvailability()
    }
}
