/*
 * Exposes the shared core_ui palette to Compose, with each property turning one core_ui color
 * constant into a Compose Color. The text styles in Type.kt take their textDark color from here.
 */
package com.lanrivel.izi.core_compose

import androidx.compose.ui.graphics.Color

object Colors {
    /**
     * A get() property builds a new Color on every read instead of storing one, so nothing here is
     * cached.
     */
    val primary get() = Color(com.lanrivel.core_ui.Colors.PRIMARY)
    val accent get() = Color(com.lanrivel.core_ui.Colors.ACCENT)
    val primaryToolbar get() = Color(com.lanrivel.core_ui.Colors.PRIMARY_TOOLBAR)
    val primaryStable get() = Color(com.lanrivel.core_ui.Colors.PRIMARY_STABLE)
    val primaryDark get() = Color(com.lanrivel.core_ui.Colors.PRIMARY_DARK)
    val primaryLight get() = Color(com.lanrivel.core_ui.Colors.PRIMARY_LIGHT)

    val textDark get() = Color(com.lanrivel.core_ui.Colors.TEXT_DARK)
    val textLight get() = Color(com.lanrivel.core_ui.Colors.TEXT_LIGHT)
    val textHint get() = Color(com.lanrivel.core_ui.Colors.TEXT_HINT)

    val background get() = Color(com.lanrivel.core_ui.Colors.BACKGROUND)
    val backgroundDark get() = Color(com.lanrivel.core_ui.Colors.BACKGROUND_DARK)
    val border get() = Color(com.lanrivel.core_ui.Colors.BORDER)

    val red get() = Color(com.lanrivel.core_ui.Colors.RED)
    val green get() = Color(com.lanrivel.core_ui.Colors.GREEN)
    val redAccent get() = Color(com.lanrivel.core_ui.Colors.RED_ACCENT)

    val black50 get() = Color(com.lanrivel.core_ui.Colors.BLACK_50)
    val blank get() = Color(com.lanrivel.core_ui.Colors.BLANK)
    val orange get() = Color(com.lanrivel.core_ui.Colors.ORANGE)
    val white get() = Color(com.lanrivel.core_ui.Colors.WHITE)
    val black get() = Color(com.lanrivel.core_ui.Colors.BLACK)
    val darkTint get() = Color(com.lanrivel.core_ui.Colors.DARK_TINT)
    val darkTintOnWhite get() = Color(com.lanrivel.core_ui.Colors.DARK_TINT_ON_WHITE)

    /** Plain named greys for icons that core_ui has no constant for. */
    val silver get() = Color(0xFFC0C0C0)
    /**
     * The leading 0xFF is the alpha byte of the ARGB Long, so both greys are fully opaque.
     */
    val gray get() = Color(0xFF808080)
}
