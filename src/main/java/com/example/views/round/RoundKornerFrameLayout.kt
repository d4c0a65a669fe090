/*
 * Clips a view to a rounded rectangle through an outline provider that reads the current size and
 * radius whenever the outline is requested. Setting cornerRadius invalidates the outline so the
 * provider runs again, and RoundKornerLinearLayout uses the same roundCorners.
 */
package com.example.views.round

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

/**
 * A frame whose content is clipped to rounded corners of cornerRadius pixels (8dp unless set).
 */
open class RoundKornerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * E.g. at density 3 the default is 24 px.
     */
    var cornerRadius: Float = DEFAULT_RADIUS_DP * resources.displayMetrics.density
        set(value) {
            field = value
            invalidateOutline()
        }

    init {
        roundCorners(this) { cornerRadius }
    }
}

internal const val DEFAULT_RADIUS_DP = 8

internal fun roundCorners(view: View, radius: () -> Float) {
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius())
        }
    }
    // Without clipToOutline the outline would shape only the shadow and not the content.
    view.clipToOutline = true
}
