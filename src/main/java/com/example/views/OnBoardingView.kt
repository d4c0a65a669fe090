/*
 * Paints a translucent black layer over the whole view, then erases a circle at its center; the
 * radius setter redraws, so an animator on radius moves the hole's edge.
 */
package com.example.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

/**
 * A dimmed screen with a clear circle of radius pixels in its middle, to point at what an
 * onboarding hint is about; animating radius makes the circle pulse.
 */
class OnBoardingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var radius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * An alpha of 160 out of 255 leaves what lies behind partly visible.
     */
    private val dim = Paint().apply { color = Color.argb(DIM_ALPHA, 0, 0, 0) }
    private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    init {
        // A software layer gives the view its own buffer, so CLEAR erases only this view's pixels
        // and what lies behind shows through the hole.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dim)
        // The circle comes after the rectangle; in the other order there would be nothing to
        // erase.
        canvas.drawCircle(width / 2f, height / 2f, radius, clear)
    }

    private companion object {
        const val DIM_ALPHA = 160
    }
}
