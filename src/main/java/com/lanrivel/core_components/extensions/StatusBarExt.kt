package com.lanrivel.core_components.extensions

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment

/**
 * Colors the status bar, with dark icons over a light color and light icons over a dark one.
 */
@Suppress("DEPRECATION")
fun Activity.setStatusBarColor(@ColorInt color: Int) {
    window.statusBarColor = color
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val flags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility =
            if (ColorUtils.calculateLuminance(color) > LIGHT_LUMINANCE) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

fun Fragment.setStatusBarColor(@ColorInt color: Int) {
    activity?.setStatusBarColor(color)
}

private const val LIGHT_LUMINANCE = 0.5
