// Stand-in for KPermissions 2.x (com.fondesa.kpermissions), whose served versions have another API: only the members this app calls.
package com.fondesa.kpermissions.request

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for permissions: when all are granted already, send() reports them accepted at once;
 * otherwise it asks through the activity, and reports accepted when the user grants all, denied
 * when any is refused.
 */
class PermissionRequest internal constructor(
    private val activity: () -> Activity,
    private val permissions: Array<out String>,
) {
    interface AcceptedListener {
        fun onPermissionsAccepted(permissions: Array<out String>)
    }

    interface DeniedListener {
        fun onPermissionsDenied(permissions: Array<out String>)
    }

    private var acceptedListener: AcceptedListener? = null
    private var deniedListener: DeniedListener? = null

    fun acceptedListener(listener: AcceptedListener) {
        acceptedListener = listener
    }

    fun deniedListener(listener: DeniedListener) {
        deniedListener = listener
    }

    fun send() {
        val activity = activity()
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        when {
            missing.isEmpty() -> acceptedListener?.onPermissionsAccepted(permissions)
            activity is ComponentActivity -> {
                val key = "kpermissions#" + nextKey.incrementAndGet()
                lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>
                launcher = activity.activityResultRegistry.register(
                    key, ActivityResultContracts.RequestMultiplePermissions()
                ) { results ->
                    launcher.unregister()
                    // Every refusal goes to the denied listener here; the library also has
                    // rationale and permanently-denied outcomes, which this stub never reports.
                    val denied = missing.filter { results[it] != true }
                    if (denied.isEmpty()) acceptedListener?.onPermissionsAccepted(permissions)
                    else deniedListener?.onPermissionsDenied(denied.toTypedArray())
                }
                launcher.launch(missing.toTypedArray())
            }
            // A plain activity gets the system dialog but gives this request no answer back.
            else -> ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 0)
        }
    }

    private companion object {
        val nextKey = AtomicInteger()
    }
}
