package com.lanrivel.core_ui_ext

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.fragment.app.DialogFragment

/**
 * Lets the dialog's window cover the whole screen.
 */
fun DialogFragment.makeFullscreen() {
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}

fun DialogFragment.setWindowBackgroundColor(@ColorInt color: Int) {
    dialog?.window?.setBackgroundDrawable(ColorDrawable(color))
}

/**
 * Colors the container the dialog's view sits in (a bottom sheet's sheet).
 */
fun DialogFragment.setRootViewBackground(@ColorInt color: Int) {
    (view?.parent as? View)?.setBackgroundColor(color)
}

/**
 * Takes the container's own background away, so the view's shape (rounded corners) shows.
 */
fun DialogFragment.removeBackground() {
    setRootViewBackground(Color.TRANSPARENT)
}
