/*
 * Draws a two-thumb range control and turns touches into progress values. Values map to x
 * positions along a track inset by half a thumb on each side. setRange and setProgressSilent
 * change progress without telling the listener. A drag, from ACTION_DOWN to ACTION_UP or
 * ACTION_CANCEL, reports a start, one change per step, and a stop.
 */
package com.lanrivel.izi.pages.catalog.filters.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.lanrivel.core_ui.Colors
import kotlin.math.abs

/**
 * A track with two thumbs that pick a range between setRange's bounds. Dragging a thumb reports the
 * range to the listener; setProgressSilent moves the thumbs without reporting.
 */
class RangeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * One thumb: its value within the range, and the picture it is drawn with.
     */
    inner class SeekBar {
        /**
         * Kept between minValue and maxValue by every setter of this view.
         */
        var progress: Float = 0f
            internal set

        /**
         * A null thumb is drawn as a circle in thumbPaint.
         */
        internal var thumb: Drawable? = null

        fun setThumbDrawableId(id: Int) {
            thumb = ContextCompat.getDrawable(context, id)
            invalidate()
        }
    }

    /**
     * The left thumb's progress never exceeds the right's after any setter or drag.
     */
    val leftSeekBar = SeekBar()
    val rightSeekBar = SeekBar()

    private var minValue = 0f
    private var maxValue = 1f
    private var listener: OnRangeChangedListener? = null
    /**
     * The thumb held between ACTION_DOWN and ACTION_UP or ACTION_CANCEL. It is null otherwise, so
     * stray moves are ignored.
     */
    private var dragged: SeekBar? = null

    private val density = resources.displayMetrics.density
    /**
     * 24dp in pixels. For example, at density 2 this is 48px.
     */
    private val thumbSize = 24 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY; strokeWidth = 2 * density }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Colors.PRIMARY; strokeWidth = 2 * density }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Colors.PRIMARY }

    fun setRange(min: Float, max: Float) {
        minValue = min
        maxValue = max
        // Existing progress is clamped into the new bounds. For example, 50..900 under
        // setRange(100, 500) becomes 100..500.
        leftSeekBar.progress = leftSeekBar.progress.coerceIn(min, max)
        rightSeekBar.progress = rightSeekBar.progress.coerceIn(min, max)
        invalidate()
    }

    fun setProgressSilent(left: Float, right: Float) {
        leftSeekBar.progress = left.coerceIn(minValue, maxValue)
        // The left thumb is clamped first and the right one then to at least it. For example,
        // (700, 300) in 0..1000 gives 700..700.
        rightSeekBar.progress = right.coerceIn(leftSeekBar.progress, maxValue)
        invalidate()
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        // Colors only the span and the default circles; drawable thumbs keep their own look.
        thumbPaint.color = color
        invalidate()
    }

    fun setOnRangeChangedListener(listener: OnRangeChangedListener) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without an exact height the view asks for 1.5 thumbs, so 36dp.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize((thumbSize * 1.5f).toInt(), heightMeasureSpec))
    }

    /**
     * The half-thumb inset lets a thumb at either end fit inside the padding.
     */
    private val trackStart get() = paddingLeft + thumbSize / 2
    private val trackEnd get() = width - paddingRight - thumbSize / 2

    /**
     * For example, width 400, no padding and a 48px thumb give a track from 24 to 376. Value 250
     * in 0..1000 then sits at 24 + 352 × 0.25 = 112.
     */
    private fun xOf(value: Float) = trackStart + (trackEnd - trackStart) * ((value - minValue) / (maxValue - minValue)).coerceIn(0f, 1f)

    /**
     * The inverse of xOf. A touch beyond either end of the track yields that end's bound.
     */
    private fun valueOf(x: Float) = minValue + (maxValue - minValue) * ((x - trackStart) / (trackEnd - trackStart)).coerceIn(0f, 1f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f
        // The track is drawn first, then the chosen span over it, then the thumbs on top.
        canvas.drawLine(trackStart, y, trackEnd, y, trackPaint)
        val left = xOf(leftSeekBar.progress)
        val right = xOf(rightSeekBar.progress)
        canvas.drawLine(left, y, right, y, progressPaint)
        listOf(leftSeekBar to left, rightSeekBar to right).forEach { (seekBar, x) ->
            val thumb = seekBar.thumb
            if (thumb != null) {
                thumb.setBounds((x - thumbSize / 2).toInt(), (y - thumbSize / 2).toInt(), (x + thumbSize / 2).toInt(), (y + thumbSize / 2).toInt())
                thumb.draw(canvas)
            } else {
                canvas.drawCircle(x, y, thumbSize / 2, thumbPaint)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled view consumes nothing, so the parent gets the touch.
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb is taken; when they overlap, the one that can move that way.
                val leftDistance = abs(event.x - xOf(leftSeekBar.progress))
                val rightDistance = abs(event.x - xOf(rightSeekBar.progress))
                // For example, with both thumbs at x=100, a touch at 90 takes the left thumb and
                // one at 110 the right.
                val seekBar = if (leftDistance < rightDistance || (leftDistance == rightDistance && event.x < xOf(leftSeekBar.progress))) leftSeekBar else rightSeekBar
                dragged = seekBar
                // Keeps a scrolling parent from taking the drag over.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this, seekBar == leftSeekBar)
                // Moves the thumb at once, so it jumps to the touch point.
                move(seekBar, event.x)
            }
            MotionEvent.ACTION_MOVE -> dragged?.let { move(it, event.x) }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragged?.let {
                dragged = null
                listener?.onStopTrackingTouch(this, it == leftSeekBar)
            }
        }
        // Every event while enabled is consumed, so the rest of the gesture comes here.
        return true
    }

    private fun move(seekBar: SeekBar, x: Float) {
        val value = valueOf(x)
        // The thumbs never cross: a left thumb dragged past the right stops at it.
        if (seekBar == leftSeekBar) leftSeekBar.progress = value.coerceAtMost(rightSeekBar.progress)
        else rightSeekBar.progress = value.coerceAtLeast(leftSeekBar.progress)
        invalidate()
        listener?.onRangeChanged(this, leftSeekBar.progress, rightSeekBar.progress, true)
    }
}
