/*
 * Treats a color as dark when its luminance, 0 black to 1 white, is below 0.5.
 */
package com.lanrivel.core_ui.extensions

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

fun @receiver:ColorInt Int.isColorDark(): Boolean {
    val luminance = ColorUtils.calculateLuminance(this)
    return luminance < 0.5
}
