/*
 * Renders a primary button as a centred text view with a dark rounded background, a ripple
 * foreground on API 23+ and drawing clipped to a rounded rectangle of the current size. Every
 * constructor applies the same defaults. The two that receive an AttributeSet then read the light
 * and slim attributes, which can switch to the light background or the slimmer height. The clip
 * path is cleared on height changes and on every invalidate, and onDraw fetches it before drawing.
 * makeLight and removeLightTheme switch background and text colour at runtime, and setLoading maps
 * the loading flag onto the enabled state.
 */
package com.example.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onHeightChanged
import com.example.global.extensions.lazySimple
import com.example.global.extensions.setTypeFace
import com.example.global.helpers.MyLazy
import com.example.logger.Logger

/**
 * Constructor bodies are duplicated. parseAttrs runs last, so attributes set in XML override the
 * default background, text colour and height set just before it.
 */
class SimplePrimaryButton : TextView {
    constructor(context: Context) : super(context) {
        background = darkBackground
        setTextColor(ContextCompat.getColorStateList(context, R.color.primary_button_text))
        if (!isInEditMode) {
            // Skipped in edit mode, so previews show the default font and no ripple.
            setTypeFace(R.font.roboto_medium)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val attrs = intArrayOf(android.R.attr.selectableItemBackground)
                val ta = context.obtainStyledAttributes(attrs)
                foreground = ta.getDrawable(0)
            }
        }
        height = context.resources.getDimension(R.dimen.button_height).toInt()
        // text_size_medium is read as a pixel dimension. Passing COMPLEX_UNIT_PX keeps it from
        // being scaled a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_medium))
        val bigPadding = context.resources.getDimension(R.dimen.big_padding).toInt()
        setPadding(bigPadding, 0, bigPadding, 0)
        gravity = Gravity.CENTER
        // Registered so that a height change discards the clip path built for the old height.
        onHeightChanged { roundedCornersClipPath.clear() }

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        background = darkBackground
        setTextColor(ContextCompat.getColorStateList(context, R.color.primary_button_text))
        if (!isInEditMode) {
            setTypeFace(R.font.roboto_medium)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val attrs = intArrayOf(android.R.attr.selectableItemBackground)
                val ta = context.obtainStyledAttributes(attrs)
                foreground = ta.getDrawable(0)
            }
        }
        height = context.resources.getDimension(R.dimen.button_height).toInt()
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_medium))
        val bigPadding = context.resources.getDimension(R.dimen.big_padding).toInt()
        setPadding(bigPadding, 0, bigPadding, 0)
        gravity = Gravity.CENTER
        onHeightChanged { roundedCornersClipPath.clear() }
        parseAttrs(attrs)

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        background = darkBackground
        setTextColor(ContextCompat.getColorStateList(context, R.color.primary_button_text))
        if (!isInEditMode) {
            setTypeFace(R.font.roboto_medium)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val attrs = intArrayOf(android.R.attr.selectableItemBackground)
                val ta = context.obtainStyledAttributes(attrs)
                foreground = ta.getDrawable(0)
            }
        }
        height = context.resources.getDimension(R.dimen.button_height).toInt()
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_medium))
        val bigPadding = context.resources.getDimension(R.dimen.big_padding).toInt()
        setPadding(bigPadding, 0, bigPadding, 0)
        gravity = Gravity.CENTER
        onHeightChanged { roundedCornersClipPath.clear() }
        parseAttrs(attrs)
    }

    /**
     * The dark background is the default. The light one is only applied through makeLight.
     */
    private val darkBackground by lazySimple { ContextCompat.getDrawable(context, R.drawable.bg_primary_button_new) }
    private val lightBackground by lazySimple { ContextCompat.getDrawable(context, R.drawable.bg_borders_light_white) }
    /**
     * The path spans (0,0) to the current width and height, with radius on both axes. Unlike
     * SelectableItemView it keeps no size record, and relies on the clears from invalidate and
     * onHeightChanged to pick up a new size.
     */
    private val roundedCornersClipPath = MyLazy<Path> {
        Path().apply {
            addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        }
    }
    private val radius = context.resources.getDimension(R.dimen.corner_radius)

    /**
     * Switches to the light drawable and the primary text colour. In edit mode the second
     * setTextColor overrides the first with the colorPrimary resource.
     */
    fun makeLight() {
        background = lightBackground
        setTextColor(Colors.PRIMARY)
        if (isInEditMode)
            setTextColor(ContextCompat.getColorStateList(context, R.color.colorPrimary))
    }

    /**
     * Restores exactly the constructor's background and text colour, undoing makeLight.
     */
    fun removeLightTheme() {
        background = darkBackground
        setTextColor(ContextCompat.getColorStateList(context, R.color.primary_button_text))
    }

    /**
     * Loading disables the button. Passing false enables it again, even if it had been disabled
     * for another reason.
     */
    fun setLoading(loading: Boolean) {
        isEnabled = !loading
    }

    /**
     * Walks only the attributes present in the set, because getIndex(i) for i from 0 to
     * indexCount-1 returns their styleable indices. light=false calls removeLightTheme and
     * slim=false restores the normal height. Other indices are only logged. With no attributes,
     * count is 0, the loop is skipped and the array is still recycled.
     */
    private fun parseAttrs(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimplePrimaryButton, 0, 0)
        val count = typedArray.indexCount
        if (count > 0) {
            var i = 0
            while (true) {
                val index = typedArray.getIndex(i)
                when (index) {
                    R.styleable.SimplePrimaryButton_light -> {
                        if (typedArray.getBoolean(index, false))
                            makeLight()
                        else removeLightTheme()
                    }
                    R.styleable.SimplePrimaryButton_slim -> {
                        if (typedArray.getBoolean(index, false))
                            height = context.resources.getDimension(R.dimen.button_light_height).toInt()
                        else
                            height = context.resources.getDimension(R.dimen.button_height).toInt()
                    }
                    else -> Logger.debug("TAG", "Unknown attribute for ${this.javaClass}: $index")
                }
                ++i
                // Example: with light and slim both set, count is 2 and i takes 0 and then 1
                // before the loop stops.
                if (i >= count) {
                    break
                }
            }
        }
        typedArray.recycle()
    }

    override fun invalidate() {
        super.invalidate()
        // The super constructor calls this before the field is initialised
        roundedCornersClipPath?.clear()
    }

    /**
     * The clip is set before super.onDraw, so the text is clipped, while the background drawn
     * earlier is not.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.clipPath(roundedCornersClipPath.get())
        super.onDraw(canvas)
    }

}
