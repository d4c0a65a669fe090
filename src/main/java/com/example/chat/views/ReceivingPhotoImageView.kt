/*
 * Square, center-cropped image view that clips its drawing to a rounded rectangle whose top-left
 * corner is kept sharp.
 */
package com.example.chat.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

import com.example.views.R

class ReceivingPhotoImageView : ImageView {

    constructor(context: Context) : super(context) {
        scaleType = ScaleType.CENTER_CROP
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        scaleType = ScaleType.CENTER_CROP
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        scaleType = ScaleType.CENTER_CROP
    }

    val radius: Float = context.resources.getDimension(R.dimen.corner_radius)

    /**
     * Built on first draw from the laid-out size and not rebuilt afterwards.
     */
    private val roundedCornersClipPath by lazy {
        Path().apply {
            addRoundRect(
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                radius, radius,
                Path.Direction.CW
            )
            // Both shapes wind clockwise, so the fill is their union. A square of half the width
            // at the origin covers the top-left corner arc whenever the radius is at most half the
            // width; for example, a width of 200 gives a 100 by 100 square.
            addRect(
                RectF(0f, 0f, (width / 2).toFloat(), (width / 2).toFloat()),
                Path.Direction.CW
            )

        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.clipPath(roundedCornersClipPath)
        super.onDraw(canvas)
    }

    // Square view: height follows the width spec
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With an exact width spec of 200 px, the height also resolves to 200.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
