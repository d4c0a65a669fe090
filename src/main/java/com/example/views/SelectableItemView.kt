/*
 * Builds a selectable text item. Each constructor applies the same text size, colours, background,
 * typeface and ripple foreground, then hides the view and fixes its height until the first global
 * layout. That layout callback resets width and height to WRAP_CONTENT, calls setVisibility(true)
 * and unregisters itself, so it fires once per instance. Drawing is clipped to a rounded
 * rectangle, and onDraw clears the path whenever the view's size no longer matches the size
 * recorded when the path was built. Activation swaps between the medium and regular fonts, and
 * enablement swaps between a colour state list and a single hint colour.
 */
package com.example.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.lanrivel.core_components.extensions.getFont
import com.lanrivel.core_ui_ext.getDp
import com.lanrivel.core_ui_ext.set_height
import com.lanrivel.core_ui_ext.set_width
import com.lanrivel.core_ui_ext.setVisibility
import com.example.global.helpers.MyLazy

/**
 * The three constructors have identical bodies, so a change to one has to be copied into the other
 * two.
 */
class SelectableItemView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        textSize = 14f
        setTextColor(textColor)
        // Edit mode (layout preview) skips the drawable, font, clickability and ripple setup,
        // leaving only text size, colour, padding, gravity and height.
        if (!isInEditMode) {
            background = ContextCompat.getDrawable(context, R.drawable.bg_selectable_item)
            // The font is chosen from the activated state at construction time, and later changes
            // go through setActivated. A null font leaves the default typeface in place.
            val typeFace = if (isActivated) medium else regular
            if (typeFace != null) this.typeface = typeFace
            isClickable = true
            // View.foreground exists only from API 23, so older devices get no ripple foreground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val attrs = intArrayOf(android.R.attr.selectableItemBackground)
                val ta = context.obtainStyledAttributes(attrs)
                foreground = ta.getDrawable(0)
            }
        }
        // Starts with setVisibility(false). The global layout listener below calls
        // setVisibility(true) once the first layout has happened.
        setVisibility(false)
        setPadding(16.getDp().toInt(), 0.getDp().toInt(), 16.getDp().toInt(), 0.getDp().toInt())
        gravity = Gravity.CENTER
        // The listener removes itself inside the callback, so the size reset and reveal run only
        // on the first layout pass.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                this@SelectableItemView.set_width(LinearLayout.LayoutParams.WRAP_CONTENT)
                this@SelectableItemView.set_height(LinearLayout.LayoutParams.WRAP_CONTENT)
                this@SelectableItemView.setVisibility(true)
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
        // setHeight pins the TextView to exactly 40 dp in pixels as both minimum and maximum
        // height. This holds until the layout callback above replaces the width and height with
        // WRAP_CONTENT.
        height = 40.getDp().toInt()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        textSize = 14f
        setTextColor(textColor)
        if (!isInEditMode) {
            background = ContextCompat.getDrawable(context, R.drawable.bg_selectable_item)
            val typeFace = if (isActivated) medium else regular
            if (typeFace != null) this.typeface = typeFace
            isClickable = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val attrs = intArrayOf(android.R.attr.selectableItemBackground)
                val ta = context.obtainStyledAttributes(attrs)
                foreground = ta.getDrawable(0)
            }
        }
        setVisibility(false)
        setPadding(16.getDp().toInt(), 0.getDp().toInt(), 16.getDp().toInt(), 0.getDp().toInt())
        gravity = Gravity.CENTER
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                this@SelectableItemView.set_width(LinearLayout.LayoutParams.WRAP_CONTENT)
                this@SelectableItemView.set_height(LinearLayout.LayoutParams.WRAP_CONTENT)
                this@SelectableItemView.setVisibility(true)
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
        height = 40.getDp().toInt()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        textSize = 14f
        setTextColor(textColor)
        if (!isInEditMode) {
            background = ContextCompat.getDrawable(context, R.drawable.bg_selectable_item)
            val typeFace = if (isActivated) medium else regular
            if (typeFace != null) this.typeface = typeFace
            isClickable = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val attrs = intArrayOf(android.R.attr.selectableItemBackground)
                val ta = context.obtainStyledAttributes(attrs)
                foreground = ta.getDrawable(0)
            }
        }
        setVisibility(false)
        setPadding(16.getDp().toInt(), 0.getDp().toInt(), 16.getDp().toInt(), 0.getDp().toInt())
        gravity = Gravity.CENTER
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                this@SelectableItemView.set_width(LinearLayout.LayoutParams.WRAP_CONTENT)
                this@SelectableItemView.set_height(LinearLayout.LayoutParams.WRAP_CONTENT)
                this@SelectableItemView.setVisibility(true)
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
        height = 40.getDp().toInt()
    }

    /**
     * The builder records the width and height it used in clipPathWidth and clipPathHeight. onDraw
     * compares these with the current size to decide when to clear. Example: a path built at
     * 200x40 px, then a layout at 240x40. onDraw sees 240 != 200, clears, and the next get()
     * builds a 240x40 rounded rectangle.
     */
    private val roundedCornersClipPath = MyLazy<Path> {
        Path().apply {
            clipPathHeight = height
            clipPathWidth = width
            addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        }
    }
    private val regular by lazy {
        context.getFont(R.font.roboto)
    }
    private val medium by lazy {
        context.getFont(R.font.roboto_medium)
    }
    /**
     * This state list is applied while the view is enabled. While disabled, textColorDisabled is
     * used as one plain colour, so disabled text does not follow the state-list variations.
     */
    private val textColor: ColorStateList by lazy {
        context.resources.getColorStateList(R.color.text_selectable_item)
    }
    private val textColorDisabled: Int by lazy {
        context.resources.getColor(R.color.textHint)
    }
    /**
     * Corner radius in pixels, used for both the x and y radii of the clip rectangle.
     */
    private val radius = context.resources.getDimension(R.dimen.corner_radius)
    /**
     * Stays zero until a path is built, so the first onDraw with a non-zero size clears before its
     * first get().
     */
    private var clipPathWidth = 0
    private var clipPathHeight = 0

    /**
     * Keeps the font in step with activation: medium when activated, regular otherwise.
     */
    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        typeface = if (activated) medium else regular
    }

    /**
     * Re-enabling puts the state list back, which replaces the single hint colour set on disable.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) setTextColor(textColor) else setTextColor(textColorDisabled)
    }

    override fun onDraw(canvas: Canvas) {
        // Rebuild the clip path once the view size differs from the one it was built for
        if (width != clipPathWidth || height != clipPathHeight) {
            roundedCornersClipPath.clear()
        }
        // The clip limits what super.onDraw paints, including the text. The background is drawn
        // before onDraw, so this clip does not affect it.
        canvas.clipPath(roundedCornersClipPath.get())
        super.onDraw(canvas)
    }
}
