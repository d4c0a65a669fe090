/*
 * Shows dialog screens in a host fragment's child fragment manager, using the screen key as the
 * fragment tag.
 */
package com.example.core_navigation.common

import androidx.fragment.app.Fragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class ChildFragmentManagerDialogOpener(
    private val fragment: Fragment
) : DialogOpener {
    override fun open(dialogScreen: AndroidXAppDialogScreen) {
        // A fragment that is not added has no usable child manager, so the request is dropped
        // silently.
        if (!fragment.isAdded) return

        // When the screen supplies no dialog fragment, nothing is shown.
        dialogScreen.dialogFragment?.show(fragment.childFragmentManager, dialogScreen.screenKey)
    }
}
