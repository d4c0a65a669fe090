// Stand-in for LoadingButtonAndroid (br.com.simplepass.loadingbutton), which no registry here serves: only the members this app calls.
package br.com.simplepass.loadingbutton.customViews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatButton

/**
 * A button that, while loading, hides its text and icons and draws a turning arc in their place;
 * revertAnimation brings back the state it had when loading started.
 */
open class CircularProgressButton : AppCompatButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** What the button shows when it is not loading. */
    class InitialState(val initialWidth: Int, val initialText: CharSequence, val compoundDrawables: Array<Drawable>)

    private var initialState: InitialState = InitialState(width, text, compoundDrawables)

    private val spinnerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }
    private val arcBounds = RectF()
    private var spinnerAngle = 0f
    private var spinner: ValueAnimator? = null

    fun setSpinningBarColor(color: Int) {
        spinnerPaint.color = color
        invalidate()
    }

    /** Rounds the corners of a shape background. */
    fun setInitialCorner(radius: Float) {
        (background?.mutate() as? GradientDrawable)?.cornerRadius = radius
    }

    /**
     * The button keeps its width and shape here and only swaps its content for the arc, unlike the
     * library, which shrinks the button into a circle while loading and morphs it back on revert.
     */
    fun startAnimation() {
        if (spinner != null) return
        initialState = InitialState(width, text, compoundDrawables)
        text = ""
        setCompoundDrawables(null, null, null, null)
        spinner = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                spinnerAngle = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun revertAnimation() {
        spinner?.cancel() ?: return
        spinner = null
        val drawables = initialState.compoundDrawables
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
        text = initialState.initialText
    }

    override fun onDraw(canvas: Canvas) {
        if (spinner == null) {
            super.onDraw(canvas)
            return
        }
        val size = minOf(width, height) * 0.6f
        spinnerPaint.strokeWidth = size / 10f
        arcBounds.set((width - size) / 2f, (height - size) / 2f, (width + size) / 2f, (height + size) / 2f)
        canvas.drawArc(arcBounds, spinnerAngle, 270f, false, spinnerPaint)
    }

    override fun onDetachedFromWindow() {
        spinner?.cancel()
        super.onDetachedFromWindow()
    }
}
