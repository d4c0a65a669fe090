/*
 * Binds a DecimalRangeFilter to a row with a two-thumb seek bar and min/max text fields, and keeps
 * all three and the filter's current bounds in step. Typing in a field updates the filter and
 * moves the matching thumb. Dragging a thumb rewrites the field text while that field's watcher is
 * detached, so no update loop starts. Releasing a thumb commits both fields into the filter and
 * notifies the FilterChangedHandler. A disabled filter gets a fixed 1..2 bar in the hint colour.
 */
package com.lanrivel.izi.pages.catalog.filters.presentation.adapters

import android.view.View
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.getString
import com.lanrivel.core_ui_ext.getWatcher
import com.lanrivel.core_ui_ext.isEmpty
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.catalog.filters.presentation.views.OnRangeChangedListener
import com.lanrivel.izi.pages.catalog.filters.presentation.views.RangeSeekBar
import com.example.global.datarepository.models.filters.DecimalRangeFilter
import com.example.logger.Logger
import kotlinx.android.synthetic.main.item_filter_range.view.*

class DecimalRangeCompositeUnit(private val filterChangedHandler: FilterChangedHandler) :
    CompositeUnit {
    override val clazz = DecimalRangeFilter::class.java

    override val layoutId = R.layout.item_filter_range

    // Runs with the row View as receiver, so seekBar, min and max resolve as synthetic views
    // inside it. Every bind replaces the earlier listeners, and the new ones capture this filter.
    override val action: View.(Any) -> Unit = {
        val filter = it as DecimalRangeFilter
        seekBar.leftSeekBar.setThumbDrawableId(R.drawable.ic_range_left)
        seekBar.rightSeekBar.setThumbDrawableId(R.drawable.ic_range_right)

        if (!filter.enabled) {
            // A disabled filter's own bounds are not used. The thumbs are put at both ends of a
            // placeholder 1..2 range.
            seekBar.setRange(1f, 2f)
            seekBar.setProgressSilent(1f, 2f)
            seekBar.setProgressColor(Colors.TEXT_HINT)

            min.setText(filter.currentMin.toString())
            max.setText(filter.currentMax.toString())
        } else {
            safeSetRange(seekBar, filter.minValue.toFloat(), filter.maxValue.toFloat())
            safeSetProgress(
                seekBar,
                filter.currentMin.toFloat(),
                filter.currentMax.toFloat()
            )

            min.setText(filter.currentMin.toString())
            max.setText(filter.currentMax.toString())
        }

        var minString = ""
        val minWatcher = min.getWatcher {
            // The last handled text is kept, so a repeated callback with the same string does
            // nothing.
            if (it == minString) {
                return@getWatcher
            }
            minString = it
            // Text that does not parse, or is below minValue, becomes minValue. For example, "abc"
            // or "3" with minValue 5 gives 5.
            val newMin = it.toIntOrNull()?.takeIf { it >= filter.minValue } ?: filter.minValue
            filter.currentMin = newMin
            // The thumb moves only if it differs from the typed value and the bar is enabled. The
            // right thumb keeps its place.
            if (seekBar.leftSeekBar.progress.toInt() != newMin && seekBar.isEnabled) {
                Logger.debug("DECIMAL_RANGE_LEFT", newMin.toString())
                safeSetProgress(
                    seekBar,
                    newMin.toFloat(),
                    seekBar.rightSeekBar.progress.toFloat()
                )
            }
            // checkRange can swap the bounds or clamp them after currentMin changes.
            checkRange(filter)
        }
        min.clearAllListeners()
        min.addTextChangedListener(minWatcher)

        min.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) return@setOnFocusChangeListener
            // An empty field, a non-numeric string or a value under minValue is reset to minValue
            // when focus leaves.
            if (!min.isEmpty() && min.getString().toIntOrNull()?.let { it >= filter.minValue } == true) return@setOnFocusChangeListener
            min.setText(filter.minValue.toString())
        }

        max.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) return@setOnFocusChangeListener
            // An empty field, non-numeric text or a value above maxValue is reset to maxValue when
            // focus leaves.
            if (!max.isEmpty() && max.getString().toIntOrNull()?.let { it <= filter.maxValue } == true) return@setOnFocusChangeListener
            max.setText(filter.maxValue.toString())
        }

        var maxString = ""
        val maxWatcher = max.getWatcher {
            if (it == maxString) {
                return@getWatcher
            }
            maxString = it

            // Unlike the min watcher, text that does not parse or exceeds maxValue returns here
            // and leaves currentMax unchanged.
            val newMax = it.toIntOrNull()?.takeIf { it <= filter.maxValue } ?: return@getWatcher
            filter.currentMax = newMax
            if (seekBar.rightSeekBar.progress.toInt() != newMax && seekBar.isEnabled) {
                Logger.debug("DECIMAL_RANGE_RIGHT", newMax.toString())
                safeSetProgress(
                    seekBar,
                    seekBar.leftSeekBar.progress.toFloat(),
                    newMax.toFloat()
                )
            }
            checkRange(filter)
        }
        max.clearAllListeners()
        max.addTextChangedListener(maxWatcher)

        seekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // The left thumb value is capped at maxValue before it is shown.
                val minValue = minOf(leftValue.toInt(), filter.maxValue)

                if (min.getString().toIntOrNull() != minValue) {
                    // The watcher is detached so this setText does not feed the value back into
                    // the seek bar.
                    min.removeTextChangedListener(minWatcher)
                    min.setText(minValue.toString())
                    min.addTextChangedListener(minWatcher)
                }

                // The right value is written to the field unclamped, after truncation to Int.
                if (max.getString().toIntOrNull() != rightValue.toInt()) {
                    max.removeTextChangedListener(maxWatcher)
                    max.setText(rightValue.toInt().toString())
                    max.addTextChangedListener(maxWatcher)
                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                // When both thumbs sit on the same integer, nothing is committed and the handler
                // is not called.
                if (view.leftSeekBar.progress.toInt() == view.rightSeekBar.progress.toInt()) {
                    return
                }
                // The fields are read back, with maxValue or minValue as the fallback when the
                // text does not parse.
                filter.currentMax = max.getString().toIntOrNull() ?: filter.maxValue
                filter.currentMin = min.getString().toIntOrNull() ?: filter.minValue
                filterChangedHandler.filterChangedChange()
            }
        })
    }

    // Two items are the same list entry when both are DecimalRangeFilter with equal id.
    override val compare: (Any, Any) -> Boolean = { old, new ->
        old is DecimalRangeFilter && new is DecimalRangeFilter && old.id == new.id
    }

    private fun checkRange(filter: DecimalRangeFilter) {
        // Swaps reversed bounds without a temporary variable
        if (filter.currentMin > filter.currentMax) {
            // For example, min 8 and max 3 give min 11, then max 11 − 3 = 8, then min 11 − 8 = 3.
            filter.currentMin = filter.currentMin.plus(filter.currentMax)
            filter.currentMax = filter.currentMin.minus(filter.currentMax)
            filter.currentMin = filter.currentMin.minus(filter.currentMax)
        }
        if (filter.currentMin < filter.minValue) {
            filter.currentMin = filter.minValue
        }
        if (filter.currentMax > filter.maxValue) {
            filter.currentMax = filter.maxValue
        }
    }

    private fun safeSetRange(seekBar: RangeSeekBar, min: Float, max: Float) {
        // An empty or reversed range, or a negative start, is skipped silently. For example, (5,
        // 5) or (−1, 10) leaves the bar unchanged.
        if (min >= max) {
            return
        }
        if (min < 0f) {
            return
        }
        try {
            seekBar.setRange(min, max)
        } catch (e: Exception) {
            // Exceptions thrown by the seek bar are logged and swallowed, so one bad filter does
            // not crash binding.
            Logger.throwable(e)
        }
    }

    private fun safeSetProgress(seekBar: RangeSeekBar, min: Float, max: Float) {
        // Uses the same guards as safeSetRange. A reversed pair, such as thumbs at (7, 4), leaves
        // the progress unchanged.
        if (min >= max) {
            return
        }
        if (min < 0f) {
            return
        }
        try {
            seekBar.setProgressSilent(min, max)
        } catch (e: Exception) {
            Logger.throwable(e)
        }
    }
}
