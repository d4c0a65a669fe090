/*
 * Gives a dialog fragment a full-height bottom sheet that opens expanded. create sets the style
 * and must run before the dialog is built. initDialog then stretches the sheet when it is shown,
 * configures its behavior, and reports slides and state changes.
 */
package com.lanrivel.core_components.dialog

import android.app.Dialog
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.DialogFragment

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior as MaterialBottomSheetBehavior

import kotlin.math.max

interface ExpandedBottomSheetDialog {

    fun create(dialogFragment: DialogFragment) {
        dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, com.example.core_ui.R.style.MyDialog)
    }

    fun initDialog(dialog: Dialog, setStatusBarColor: (slideOffset: Float) -> Unit) {
        // The cast throws if the dialog is not a BottomSheetDialog.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheetInternal = bottomSheetDialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)?.apply {
                // Matching the parent height lets the expanded sheet fill the screen.
                layoutParams = layoutParams?.apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                requestLayout()
            }
            val behavior = BottomSheetBehavior.from(bottomSheetInternal)
            behavior.apply {
                state = MaterialBottomSheetBehavior.STATE_EXPANDED

                skipCollapsed = false
                // Hideable lets a drag reach STATE_HIDDEN, which the callback turns into dismiss.
                isHideable = true

                // Below Lollipop no callback is set, so hiding neither dismisses nor updates the
                // status bar.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    setBottomSheetCallback(object : MaterialBottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            this@ExpandedBottomSheetDialog.onStateChanged(bottomSheet, newState)
                            if (newState == MaterialBottomSheetBehavior.STATE_HIDDEN) bottomSheetDialog.dismiss()
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            // Offsets below collapsed are negative and are clamped, so -0.4
                            // becomes 0 and 0.7 stays 0.7.
                            setStatusBarColor.invoke(max(0f, slideOffset))
                        }
                    })
                }
            }
        }
    }

    fun onStateChanged(view: View, newState: Int) {}
}
