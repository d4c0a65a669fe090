/*
 * Draws a center-cropped photo that is forced square, because its height is measured from the
 * width spec. The photo is clipped to a rounded rectangle whose top-right corner stays square.
 * blur() saves the current bitmap before replacing it with a Fastblur copy, and deblur() puts the
 * saved one back. The blurred flag guards both methods so each only runs from the opposite state.
 */
package com.example.chat.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import com.example.global.extensions.getBitmap
import com.example.imagehelper.Fastblur
import com.example.logger.Logger
import com.example.views.R

class SendingPhotoImageView : ImageView {
    /**
     * Corner radius in pixels, since getDimension converts the dimension resource.
     */
    val radius = context.resources.getDimension(R.dimen.corner_radius)

    var blurred: Boolean = false
    private var originalBitmap: Bitmap? = null

    constructor(context: Context) : super(context) {
        scaleType = ScaleType.CENTER_CROP
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        scaleType = ScaleType.CENTER_CROP
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        scaleType = ScaleType.CENTER_CROP
    }

    /**
     * Built lazily on first draw from the size at that moment, so the clip keeps that first size
     * if the view is later resized.
     */
    private val roundedCornersClipPath by lazy {
        Path().apply {
            addRoundRect(
                RectF(
                    0f,
                    0f,
                    width.toFloat(),
                    height.toFloat()
                ), radius, radius, Path.Direction.CW
            )
            // Union with the top-right quadrant squares off that corner; for width 200 the rect is
            // (100, 0, 200, 100), covering the rounded arc.
            addRect(
                RectF(
                    (width / 2).toFloat(),
                    0f,
                    width.toFloat(),
                    (width / 2).toFloat()
                ), Path.Direction.CW
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.clipPath(roundedCornersClipPath)
        super.onDraw(canvas)
    }

    // Keeps the view square: the height follows the width spec.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    fun blur() {
        if (blurred) {
            return
        }
        Logger.debug("SENDING_PHOTO", "BLUR")
        // Kept so deblur can restore it; blurred becomes true even when there was no bitmap to
        // blur.
        originalBitmap = this.getBitmap()
        this.getBitmap()?.let {
            setImageBitmap(Fastblur.fastblur(it, 0.5f, 15))
        }
        blurred = true
    }

    override fun setImageBitmap(bm: Bitmap?) {
        Logger.debug("SENDING_PHOTO", "SET_IMAGE_BITMAP")
        super.setImageBitmap(bm)
    }

    fun deblur() {
        if (!blurred) {
            return
        }
        Logger.debug("SENDING_PHOTO", "DEBLUR")
        blurred = false
        // Restores whatever blur() saved, which is null if blur() never ran or found no bitmap.
        setImageBitmap(originalBitmap)
    }

    companion object {
        private val bitmaps = LinkedHashMap<Bitmap, Bitmap>()
    }
}
