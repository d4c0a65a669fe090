package com.lanrivel.izi.pages.categories.root.presentation.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout

import com.lanrivel.izi.R

class RootCategoryView : LinearLayout {
    /**
     * Corner radius for the top corners, read once from resources when the view is created.
     */
    internal val radius = context.resources.getDimension(R.dimen.corner_radius)

    // Extends below the bottom edge by the radius, so only the top corners are rounded
    private val roundedCornersClipPath: Path by lazy {
        // Built lazily on first draw, so the path uses the size at that moment and is not rebuilt
        // if the view is later resized.
        Path().apply {
            val rect = RectF(0f, 0f, width.toFloat(), height.toFloat() + radius)
            addRoundRect(rect, radius, radius, Path.Direction.CW)
        }
    }


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // Height is measured with the width spec, keeping the view square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun draw(canvas: Canvas) {
        // Clipping happens before the layout draws, so its background and content are both cut to
        // the rounded shape.
        canvas.clipPath(roundedCornersClipPath)
        super.draw(canvas)
    }
}
