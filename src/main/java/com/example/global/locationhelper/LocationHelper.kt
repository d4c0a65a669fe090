/*
 * Contract for a one-off location request from a Fragment or Activity, with a Callback that
 * reports a fix, a disabled provider or denied permission, plus location state properties.
 */
package com.example.global.locationhelper

import android.app.Activity
import android.location.Location

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

interface LocationHelper {

    fun request(fragment: Fragment, callback: Callback)
    fun request(activity: Activity, callback: Callback)

    interface Callback {
        fun onLocationChanged(location: Location)
        fun onProviderDisabled()
        fun onPermissionDenied()
    }

    val location: LiveData<Location>
    val isAvailable: Boolean
    val isEnabled: Boolean
}
