/*
 * Picks which update prompt to show for an AppVersion: a blocking dialog when the app is below the
 * minimum, an optional dialog when it is only below the latest, or an immediate call to onSuccess.
 */
package com.lanrivel.appversionchecker

import androidx.fragment.app.FragmentManager

class AppVersionChecker {

    fun check(fm: FragmentManager, appVersion: AppVersion, onSuccess: () -> Unit) {
        try {
            // onSuccess is never passed on in the forced-update branch, so the caller does not
            // continue.
            if (appVersion.mustBeUpdated) {
                MustBeUpdatedDialog().show(fm, "MustBeUpdatedDialog")
            } else if (appVersion.shouldBeUpdated) {
                val dialog = ShouldBeUpdatedDialog()
                dialog.dismissListener = onSuccess
                dialog.show(fm, "ShouldBeUpdatedDialog")
            } else {
                onSuccess()
            }
        } catch (ignored: IllegalStateException) {
            // fm is no longer valid. Just ignore it
        }
    }
}
