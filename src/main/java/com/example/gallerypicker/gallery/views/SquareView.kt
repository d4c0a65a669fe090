/*
 * A FrameLayout that measures its height with its width's spec, so the frame always comes out as a
 * square as wide as the space it is given.
 */
package com.example.gallerypicker.gallery.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame as high as it is wide (a cell of the photo grid).
 */
class SquareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
