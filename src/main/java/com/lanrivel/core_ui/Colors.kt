/*
 * Turns the app's color resources into color values through a ColorProvider set by init. No value
 * is cached: each property asks the provider on every read, so a later init changes what every
 * property returns. Until init has run, every property yields 0.
 */
package com.lanrivel.core_ui

import com.lanrivel.contextproxyapi.ColorProvider
import com.example.core_ui.R

object Colors {

    private var context: ColorProvider? = null

    /**
     * May be called again; the last provider passed wins for all later reads.
     */
    fun init(colorProvider: ColorProvider) {
        context = colorProvider
    }

    val PRIMARY: Int get() = get(R.color.colorPrimary)
    val ACCENT: Int get() = get(R.color.colorAccent)
    val PRIMARY_TOOLBAR: Int get() = get(R.color.colorPrimaryToolbar)
    val PRIMARY_STABLE: Int get() = get(R.color.colorPrimaryStable)
    val PRIMARY_DARK: Int get() = get(R.color.colorPrimaryDark)
    val PRIMARY_LIGHT: Int get() = get(R.color.colorPrimaryLight)
    val TEXT_DARK: Int get() = get(R.color.textColorDark)
    val TEXT_LIGHT: Int get() = get(R.color.textColorLight)
    val TEXT_HINT: Int get() = get(R.color.textHint)
    val BACKGROUND: Int get() = get(R.color.colorBackground)
    val BACKGROUND_DARK: Int get() = get(R.color.grayBG)
    val BORDER: Int get() = get(R.color.borderColor)
    val RED: Int get() = get(R.color.red)
    val RED_50: Int get() = get(R.color.red50)
    val GREEN: Int get() = get(R.color.green)
    val RED_ACCENT: Int get() = get(R.color.colorAccentRed)
    val BLACK_50: Int get() = get(R.color.black50)
    val BLANK: Int get() = get(R.color.blank)
    val ORANGE: Int get() = get(R.color.orange)
    val WHITE: Int get() = get(R.color.white)
    val BLACK: Int get() = get(R.color.black)
    val DARK_TINT: Int get() = get(R.color.darkTint)
    val DARK_TINT_ON_WHITE: Int get() = get(R.color.darkTintOnWhite)
    val YELLOW_LIGHT: Int get() = get(R.color.yellow_light)

    /**
     * Returns 0 when no provider is set; as a color int, 0 is fully transparent black, so a missed
     * init shows up as invisible color, not as an exception.
     */
    private fun get(colorId: Int): Int {
        return (context?.get(colorId) ?: 0)
    }
}
