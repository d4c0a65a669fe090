/*
 * Reports whether Google Play services are present in any form, so missing, update-required and
 * disabled statuses also count as available.
 */
package com.example.auth

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class GoogleServiceChecker {

    fun isGoogleAvailable(context: Context): Boolean {
        val apiAvailability = GoogleApiAvailability.getInstance()
        // Any status other than the four listed here yields false.
        return when (apiAvailability.isGooglePlayServicesAvailable(context)) {
            ConnectionResult.SUCCESS -> true
            ConnectionResult.SERVICE_MISSING -> true
            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> true
            ConnectionResult.SERVICE_DISABLED -> true
            else -> false
        }
    }

}
