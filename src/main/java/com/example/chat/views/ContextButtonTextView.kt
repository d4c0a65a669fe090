/*
 * Text view that clips its own drawing to a rounded rectangle starting one corner radius above the
 * view, so only the bottom corners show as rounded.
 */
package com.example.chat.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.TextView

import com.example.chat.R

open class ContextButtonTextView : TextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    val radius: Float = context.resources.getDimension(R.dimen.corner_radius)

    /**
     * Built on first draw from the size at that moment and kept afterwards, so a later resize
     * still clips to the old bounds.
     */
    private val roundedCornersClipPath by lazy {
        Path().apply {
            addRoundRect(
                RectF(0f, -radius, width.toFloat(), height.toFloat()),
                radius,
                radius,
                Path.Direction.CW
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.clipPath(roundedCornersClipPath)
        super.onDraw(canvas)
    }
}
