/*
 * A base for rounded, fixed-height text buttons that subclasses style through abstract properties.
 * Each constructor calls initView, which reads backgroundDrawable, textColor, fontId and
 * fixedHeight to set the background, text colour, typeface, ripple foreground, height, text size,
 * padding and centring. At draw time, onDraw clips the canvas to a rounded rectangle before the
 * text is drawn.
 */
package com.example.views.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.example.views.R

abstract class Button: TextView{
    constructor(context: Context) : super(context) {
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initView(context)
    }

    /**
     * Corner radius in pixels, used for both the x and y radius of the clip path.
     */
    protected val radius = context.resources.getDimension(R.dimen.corner_radius)
    /**
     * Built on the first onDraw from the view's width and height at that moment, then reused for
     * every later draw.
     */
    private val roundedCornersClipPath by lazy {
        Path().apply {
            addRoundRect(RectF(0f,0f, width.toFloat(),height.toFloat()),radius, radius, Path.Direction.CW)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Clipping before super.onDraw keeps the background, text and foreground inside the
        // rounded corners.
        canvas.clipPath(roundedCornersClipPath)
        super.onDraw(canvas)
    }

    private fun initView(context: Context){
        background = backgroundDrawable

        isAllCaps = false
        setTextColor(textColor)
        // Skipped in the layout editor, so font loading and theme lookups run only on a device.
        if(!isInEditMode) {
            typeface = ResourcesCompat.getFont(context, fontId)

            val selectable = intArrayOf(android.R.attr.selectableItemBackground)
            val ta = context.obtainStyledAttributes(selectable)
            isClickable = true
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // View.foreground exists only from API 23, so older devices get no ripple.
                foreground = ta.getDrawable(0)
            }
        }

        // TextView.setHeight fixes the height in pixels, so fixedHeight must be given in pixels.
        height= fixedHeight
        setTextSize(TypedValue.COMPLEX_UNIT_PX,context.resources.getDimension(R.dimen.text_size_medium))
        val horizontalPadding = resources.getDimension(R.dimen.big_padding).toInt()
        setPadding(horizontalPadding,0,horizontalPadding,0)
        gravity = Gravity.CENTER
    }

    abstract val backgroundDrawable:Drawable
    abstract val textColor:Int
    open val fontId = R.font.roboto_medium
    abstract val fixedHeight:Int
}
