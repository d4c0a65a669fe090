/*
 * Draws an endless diagonal gradient sweep as a placeholder animation. Two identical linear
 * gradients, sized larger than the view in onMeasure, are drawn one width apart along the
 * diagonal. Each onDraw moves them on by 1.5% of the width and asks for another frame, wrapping
 * after two widths. In edit mode the colours are red and blue, and no further frames are
 * scheduled.
 */
package com.example.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

class ProductBlankAnimationView : View {
    private var xMovement = 0f
    private val speedInPercentage = 1.5f
    private val rightDrawable = GradientDrawable()
    private val leftDrawable = GradientDrawable()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        if (isInEditMode) {
            setGradientColors(intArrayOf(Color.RED, Color.BLUE))
        }

        rightDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        rightDrawable.orientation = GradientDrawable.Orientation.BR_TL
        rightDrawable.shape = GradientDrawable.RECTANGLE

        leftDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        leftDrawable.orientation = GradientDrawable.Orientation.BR_TL
        leftDrawable.shape = GradientDrawable.RECTANGLE
    }

    fun setGradientColors(colors: IntArray) {
        rightDrawable.colors = colors
        leftDrawable.colors = colors
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // The bounds run from -size/2 to 2×size, two and a half times the view, leaving room for
        // the diagonal shifts made in onDraw.
        rightDrawable.setBounds(-width / 2, -height / 2, width * 2, height * 2)
        leftDrawable.setBounds(-width / 2, -height / 2, width * 2, height * 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()


        // Translations add up. In the first half, the right drawable sits at the offset and the
        // left one a width behind it. In the second half, the left one sits at offset−width and
        // the right one at offset−2×width.
        if (xMovement < width) {
            canvas.translate(xMovement, xMovement)
            rightDrawable.draw(canvas)
            canvas.translate(-width.toFloat(), -width.toFloat())
            leftDrawable.draw(canvas)
        } else {
            canvas.translate(xMovement - width, xMovement - width)
            leftDrawable.draw(canvas)
            canvas.translate(-width.toFloat(), -width.toFloat())
            rightDrawable.draw(canvas)
        }

        canvas.restore()
        // At width 200 the step is 3 px, so the offset passes 400 and resets after 134 frames.
        xMovement += (speedInPercentage * width) / 100f

        if (isInEditMode) {
            return
        }
        if (xMovement >= width * 2) {
            xMovement = 0f
        }
        invalidate()
    }
}
