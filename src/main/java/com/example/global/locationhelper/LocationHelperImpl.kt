/*
 * Implements LocationHelper with the platform LocationManager and the kpermissions library. Each
 * request asks for coarse and fine location. Once access is granted, it listens to GPS and also
 * checks the last network fix. The first fix reaches the callback, and the listener is then
 * removed. A denial goes to onPermissionDenied instead.
 */
package com.example.global.locationhelper

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.example.logger.Logger
import com.fondesa.kpermissions.extension.onAccepted
import com.fondesa.kpermissions.extension.onDenied
import com.fondesa.kpermissions.extension.permissionsBuilder

class LocationHelperImpl(private val locationManager: LocationManager) : LocationHelper {

    override var isAvailable: Boolean = false
    override var isEnabled: Boolean = false
    override val location = MutableLiveData<Location>()

    @SuppressLint("MissingPermission")
    override fun request(fragment: Fragment, callback: LocationHelper.Callback) {
        // A fragment with no activity gets null here, so nothing is requested and the callback is
        // never called.
        fragment.activity?.let {
            request(it, callback)
        }
    }

    @SuppressLint("MissingPermission")
    override fun request(activity: Activity, callback: LocationHelper.Callback) {
        // A new listener is made for each request, so removeUpdates(this) stops only this
        // request's updates.
        val locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                callback.onLocationChanged(location)
                locationManager.removeUpdates(this)
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            }

            override fun onProviderEnabled(provider: String?) {
            }

            // Fires when a provider is switched off while listening; this path does not remove the
            // listener.
            override fun onProviderDisabled(provider: String?) {
                callback.onProviderDisabled()
            }
        }

        // Both location permissions are asked for in one request; none of the handlers below run
        // until send is called.
        val request = activity.permissionsBuilder(
            ACCESS_COARSE_LOCATION,
            ACCESS_FINE_LOCATION
        ).build()
        request.onAccepted {
            Logger.debug(tag = "LOCATION", "GRANTED")
            // Asks for GPS updates at most every 60 000 ms or 10 m of movement, but the listener
            // removes itself after the first fix.
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                60_000L,
                10f,
                locationListener
            )

            // A cached network fix is delivered at once and stops the GPS updates; without one,
            // updates continue until the first GPS fix is delivered.
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                ?.let {
                    callback.onLocationChanged(it)
                    locationManager.removeUpdates(locationListener)
                }
        }
        request.onDenied {
            callback.onPermissionDenied()
        }
        request.send()
    }
}
