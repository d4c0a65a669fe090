// Stand-in for KPermissions 2.x (com.fondesa.kpermissions), whose served versions have another API: only the members this app calls.
package com.fondesa.kpermissions.extension

import android.app.Activity
import androidx.fragment.app.Fragment
import com.fondesa.kpermissions.request.PermissionRequest

/** Builds the request for these permissions. */
class PermissionsBuilder internal constructor(
    private val activity: () -> Activity,
    private val permissions: Array<out String>,
) {
    fun build(): PermissionRequest = PermissionRequest(activity, permissions)
}

fun Activity.permissionsBuilder(vararg permissions: String): PermissionsBuilder =
    PermissionsBuilder({ this }, permissions)

/** The request goes through the fragment's activity at the time it is sent. */
fun Fragment.permissionsBuilder(vararg permissions: String): PermissionsBuilder =
    PermissionsBuilder({ requireActivity() }, permissions)

fun PermissionRequest.onAccepted(callback: (Array<out String>) -> Unit) =
    acceptedListener(object : PermissionRequest.AcceptedListener {
        override fun onPermissionsAccepted(permissions: Array<out String>) = callback(permissions)
    })

fun PermissionRequest.onDenied(callback: (Array<out String>) -> Unit) =
    deniedListener(object : PermissionRequest.DeniedListener {
        override fun onPermissionsDenied(permissions: Array<out String>) = callback(permissions)
    })
