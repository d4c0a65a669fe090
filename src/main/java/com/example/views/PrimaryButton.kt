/*
 * Styles the library's CircularProgressButton as the app's primary button, with a loading spinner.
 * Every constructor runs init, which applies the look and then refreshes the library's stored
 * initial state. onSizeChanged rebuilds a rounded clip path, and onDraw applies it before the
 * library draws. startLoading and finishLoading wrap the library's animations and log any
 * exception instead of throwing, and the setLoading binding adapter lets layouts drive them with a
 * boolean.
 */
package com.example.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.example.global.extensions.setField
import com.example.global.extensions.setTypeFace
import com.example.logger.Logger

class PrimaryButton : CircularProgressButton {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Kotlin runs property initializers before the constructor bodies that call this, so radius
     * and the clip path already exist here. The initialState refresh must stay after every styling
     * call, so the captured width and text match what was just set.
     */
    fun init() {
        background = ContextCompat.getDrawable(context, R.drawable.bg_primary_button_new)
        isAllCaps = false
        setTextColor(ContextCompat.getColorStateList(context, R.color.primary_button_text))
        if (!isInEditMode) {
            setTypeFace(R.font.roboto_medium)
            // The theme's selectableItemBackground becomes the touch-feedback foreground. View
            // only accepts a foreground from API 23, hence the version check.
            val attrs = intArrayOf(android.R.attr.selectableItemBackground)
            val selectableButtonStyle = context.obtainStyledAttributes(attrs)
            isClickable = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                foreground = selectableButtonStyle.getDrawable(0)
            }
        }
        height = resources.getDimension(R.dimen.button_height).toInt()
        // The dimension is already in pixels, so the unit is PX to avoid scaling it twice.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_medium))
        val padding = resources.getDimension(R.dimen.big_padding).toInt()
        setPadding(padding, 0, padding, 0)
        gravity = Gravity.CENTER
        setSpinningBarColor(Color.WHITE)
        setInitialCorner(resources.getDimension(R.dimen.corner_radius))
        // The library captures its initial state before our styling is applied, so refresh it
        try {
            setField("initialState", CircularProgressButton::class, CircularProgressButton.InitialState(width, text, compoundDrawables))
        } catch (e: Exception) {
            Logger.throwable(e)
        }
    }

    fun startLoading() {
        try {
            startAnimation()
        } catch (e: Exception) {
            Logger.throwable(e)
        }
    }

    fun finishLoading() {
        try {
            revertAnimation()
        } catch (e: Exception) {
            Logger.throwable(e)
        }
    }

    val radius = resources.getDimension(R.dimen.corner_radius)
    /** Set to the view's rounded outline in onSizeChanged. */
    private val roundedCornersClipPath = Path()

    override fun onDraw(canvas: Canvas) {
        canvas.clipPath(roundedCornersClipPath)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The reset stops outlines from earlier sizes piling up. A 320×48 view with an 8 px radius
        // gets a single 320×48 outline with 8 px corners.
        roundedCornersClipPath.reset()
        roundedCornersClipPath.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), radius, radius, Path.Direction.CW)
    }

}

@BindingAdapter("setLoading")
fun PrimaryButton.setLoading(loading: Boolean) {
    // Redraws first, then starts the spinner when loading is true or reverts the button to its
    // original shape when false.
    invalidate()
    if (loading) startLoading() else finishLoading()
}
