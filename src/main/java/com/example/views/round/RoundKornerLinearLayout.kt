/*
 * Gives a LinearLayout the same rounded clipping as RoundKornerFrameLayout, reusing its
 * roundCorners and DEFAULT_RADIUS_DP.
 */
package com.example.views.round

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A linear layout whose content is clipped to rounded corners of cornerRadius pixels (8dp unless
 * set).
 */
open class RoundKornerLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var cornerRadius: Float = DEFAULT_RADIUS_DP * resources.displayMetrics.density
        set(value) {
            field = value
            // Makes the outline provider read the new radius.
            invalidateOutline()
        }

    init {
        roundCorners(this) { cornerRadius }
    }
}
