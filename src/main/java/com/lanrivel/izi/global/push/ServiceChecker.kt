/*
 * Reports which push platform the device can use, preferring Google. Google Play services is
 * queried first, and Huawei Mobile Services is queried only when Google reports something other
 * than the four listed codes. Missing, disabled or outdated services still count as present, so
 * UNKNOWN comes back only when neither check matches.
 */
package com.lanrivel.izi.global.push

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

fun checkServices(context: Context): PlayServicesState {
    val instance = GoogleApiAvailability.getInstance()

    when (instance.isGooglePlayServicesAvailable(context)) {
        ConnectionResult.SUCCESS,
        ConnectionResult.SERVICE_DISABLED,
        ConnectionResult.SERVICE_MISSING,
        ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED,
        -> {
            return PlayServicesState.GOOGLE
        }
        else -> {
            when (
                HuaweiApiAvailability.getInstance().isHuaweiMobileNoticeAvailable(context)
            ) {
                ConnectionResult.SUCCESS,
                ConnectionResult.SERVICE_DISABLED,
                ConnectionResult.SERVICE_MISSING,
                ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED,
                -> {
                    return PlayServicesState.HUAWEI
                }
                else -> Unit
            }
        }
    }
    return PlayServicesState.UNKNOWN
}
