package com.lanrivel.feature_product_statistics_impl.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.example.logger.Logger
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class LineChartView : com.github.mikephil.charting.charts.LineChart {
    constructor(context: Context?) : super(context) {
        description.isEnabled = false
        setDrawGridBackground(false)
        setTouchEnabled(true)
        setDragEnabled(true)
        setScaleEnabled(false)
        setPinchZoom(false)
        setBackgroundColor(Color.TRANSPARENT)
        // Fixed viewport margins of left 70, top 20, right 50 and bottom 70; marker clamping below
        // works within these.
        setViewPortOffsets(70f, 20f, 50f, 70f)
        legend.isEnabled = false
        axisLeft.isEnabled = true
        axisRight.isEnabled = false
        xAxis.isEnabled = true
        xAxis.enableGridDashedLine(5f, 5f, 0f)
        xAxis.gridLineWidth = 2f
        xAxis.gridColor = com.lanrivel.core_ui.Colors.BORDER

        axisLeft.enableGridDashedLine(5f, 5f, 0f)
        axisLeft.gridColor = com.lanrivel.core_ui.Colors.BORDER
        axisLeft.gridLineWidth = 2f

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        axisLeft.textColor = com.lanrivel.core_ui.Colors.TEXT_DARK
        xAxis.textColor = com.lanrivel.core_ui.Colors.TEXT_DARK
    }

    /**
     * Same settings as the one-argument constructor; a styling change must be repeated in all
     * three.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        description.isEnabled = false
        setDrawGridBackground(false)
        setTouchEnabled(true)
        setDragEnabled(true)
        setScaleEnabled(false)
        setPinchZoom(false)
        setBackgroundColor(Color.TRANSPARENT)
        setViewPortOffsets(70f, 20f, 50f, 70f)
        legend.isEnabled = false
        axisLeft.isEnabled = true
        axisRight.isEnabled = false
        xAxis.isEnabled = true

        xAxis.enableGridDashedLine(5f, 5f, 0f)
        xAxis.gridLineWidth = 2f
        xAxis.gridColor = com.lanrivel.core_ui.Colors.BORDER

        axisLeft.enableGridDashedLine(5f, 5f, 0f)
        axisLeft.gridColor = com.lanrivel.core_ui.Colors.BORDER
        axisLeft.gridLineWidth = 2f

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        axisLeft.textColor = com.lanrivel.core_ui.Colors.TEXT_DARK
        xAxis.textColor = com.lanrivel.core_ui.Colors.TEXT_DARK
    }

    /**
     * Same settings again, for inflation with a default style.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        description.isEnabled = false
        setDrawGridBackground(false)
        setTouchEnabled(true)
        setDragEnabled(true)
        setScaleEnabled(false)
        setPinchZoom(false)
        setBackgroundColor(Color.TRANSPARENT)
        setViewPortOffsets(70f, 20f, 50f, 70f)
        legend.isEnabled = false
        axisLeft.isEnabled = true
        axisRight.isEnabled = false
        xAxis.isEnabled = true

        xAxis.enableGridDashedLine(5f, 5f, 0f)
        xAxis.gridLineWidth = 2f
        xAxis.gridColor = com.lanrivel.core_ui.Colors.BORDER

        axisLeft.enableGridDashedLine(5f, 5f, 0f)
        axisLeft.gridColor = com.lanrivel.core_ui.Colors.BORDER
        axisLeft.gridLineWidth = 2f

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        axisLeft.textColor = com.lanrivel.core_ui.Colors.TEXT_DARK
        xAxis.textColor = com.lanrivel.core_ui.Colors.TEXT_DARK
    }

    override fun init() {
        super.init()
        // Swaps in LineChartRenderer so value labels use getPointLabel and centred icons.
        mRenderer =
            LineChartRenderer(this, mAnimator, mViewPortHandler)
    }

    override fun setData(data: LineData?) {
        super.setData(data)
        // A negative data set index clears the highlight, so no marker from earlier data stays on
        // screen after new entries are set.
        highlightValue(-1f, -1)
    }

    override fun drawMarkers(canvas: Canvas?) {
        Logger.debug("LineChartView", "drawMarkers")
        // Returns without drawing if no marker is set, markers are disabled or nothing is
        // highlighted.
        if (mMarker == null || !isDrawMarkersEnabled || !valuesToHighlight()) return

        run {
            var i = 0
            while (i < mIndicesToHighlight.size) {
                val highlight = mIndicesToHighlight[i]
                val set: ILineDataSet? =
                    mData!!.getDataSetByIndex(highlight.dataSetIndex)
                val e = mData!!.getEntryForHighlight(highlight)
                val entryIndex = set?.getEntryIndex(e) ?: -1
                // Skips a missing entry or one beyond the animated part: with 10 entries at phaseX
                // 0.5, entries past index 5 are skipped. A missing set gives -1 against 0, so only
                // a null entry filters it.
                if (e == null || entryIndex > (set?.entryCount ?: 0) * mAnimator.phaseX) {
                    i++
                    continue
                }
                val pos = getMarkerPosition(highlight)
                // check bounds
                if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                    i++
                    continue
                }
                // callbacks to update the content
                Logger.debug(
                    "LineChartView",
                    "drawMarkers_refreshContent \nentry: $e \n hightlight: $highlight"
                )
                // Content is refreshed before the marker's width and height are read for clamping
                // below.
                mMarker.refreshContent(e, highlight)
                // draw the marker
                var x = pos[0]
                var y = pos[1]
                val marker = mMarker
                if (marker is View) {
                    val height = marker.height
                    val w = marker.width

                    // Centres the marker on the point, then caps it so its right edge stays inside
                    // the right margin: chartWidth 500, offsetRight 50, width 100, point 480 gives
                    // 430, capped to 350.
                    x = (pos[0] - w / 2)
                        .coerceAtMost(mViewPortHandler.chartWidth - w - mViewPortHandler.offsetRight())
                    // Keeps the bottom edge inside the chart: chartHeight 400, marker height 80,
                    // point y 360 becomes 320.
                    y = y.coerceAtMost(mViewPortHandler.chartHeight - height)
                }
                mMarker.draw(canvas, x, y)
                i++
            }
        }
    }
}
