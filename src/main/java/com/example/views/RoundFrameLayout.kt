/*
 * A FrameLayout that clips its own drawing to a rounded outline, built lazily at the first draw
 * from the size at that moment.
 */
package com.example.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class RoundFrameLayout : FrameLayout {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    private val roundedCornersClipPath: Path by lazy {
        val path = Path()
        // Both corner radii are half the width, so a 100×100 view is clipped to a circle and a
        // 100×200 view to a capsule with semicircular ends.
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), width.toFloat() / 2, width.toFloat() / 2, Path.Direction.CW)
        path
    }

    override fun onDraw(canvas: Canvas) {
        canvas.clipPath(roundedCornersClipPath)
        super.onDraw(canvas)
    }
}
