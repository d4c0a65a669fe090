/*
 * Replaces the value-label pass of the library's line renderer while the lines themselves are
 * drawn by the base class. For each data set that allows values, it gets the visible entry range
 * from mXBounds, converts those entries into pixel x,y pairs, and walks the pairs. Points outside
 * the viewport are skipped, and the first point past the right edge ends the walk. A visible point
 * gets a label from the formatter's getPointLabel, raised above the point, and its icon centred on
 * the point through drawImage. mDrawableBoundsCache is scratch space reused by every drawImage
 * call.
 */
package com.lanrivel.feature_product_statistics_impl.views

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class LineChartRenderer(
    chart: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : com.github.mikephil.charting.renderer.LineChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Receives the drawable's current bounds so only its width and height are changed, keeping its
     * left and top.
     */
    private val mDrawableBoundsCache = Rect()

    override fun drawValues(c: Canvas) {
        if (!isDrawingValuesAllowed(mChart)) return
        val dataSets = mChart.lineData.dataSets
        for (dataSet in dataSets) {
            // Sets with values turned off or with no entries get no labels and no icons.
            if (!shouldDrawValues(dataSet) || dataSet.entryCount < 1) continue
            applyValueTextStyle(dataSet)
            val trans = mChart.getTransformer(dataSet.axisDependency)

            // make sure the values do not interfere with the circles
            var valOffset = (dataSet.circleRadius * 1.75f).toInt()
            // Without circles the lift is halved by integer division: radius 4 gives 7, then 3.
            if (!dataSet.isDrawCirclesEnabled) {
                valOffset /= 2
            }
            // mXBounds holds the first and last visible entry indices, and positions holds one x,y
            // pair per entry in that range.
            mXBounds.set(mChart, dataSet)
            val positions = trans.generateTransformedValuesLine(
                dataSet,
                mAnimator.phaseX,
                mAnimator.phaseY,
                mXBounds.min,
                mXBounds.max
            )
            val formatter = dataSet.valueFormatter
            // A pooled copy is taken so the dp-to-pixel conversion does not alter the data set's
            // own offset; it is returned to the pool after the loop.
            val iconsOffset = MPPointF.getInstance(dataSet.iconsOffset)
            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x)
            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y)

            run {
                var i = 0
                while (i < positions.size) {
                    val x = positions[i]
                    val y = positions[i + 1]
                    // Stops at the first point beyond the right edge; points left of the viewport
                    // or outside it vertically are skipped one pair at a time.
                    if (!mViewPortHandler.isInBoundsRight(x)) {
                        break
                    } else if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(
                            y
                        )
                    ) {
                        i += 2
                        continue
                    }
                    // Pair i maps back to its entry: with min 5, the pair starting at i 4 is entry
                    // 7, while the text colour is looked up by the unshifted i/2.
                    val index = i / 2 + mXBounds.min
                    val entry = dataSet.getEntryForIndex(index)
                    if (dataSet.isDrawValuesEnabled) {
                        drawValue(
                            c,
                            formatter.getPointLabel(entry),
                            x,
                            y - valOffset,
                            dataSet.getValueTextColor(i / 2)
                        )
                    }
                    // Icons are drawn independently of the value-label switch, at their intrinsic
                    // size.
                    if (entry.icon != null && dataSet.isDrawIconsEnabled) {
                        val icon = entry.icon
                        drawImage(
                            c,
                            icon,
                            (x + iconsOffset.x).toInt(),
                            (y + iconsOffset.y).toInt(),
                            icon.intrinsicWidth,
                            icon.intrinsicHeight
                        )
                    }
                    i += 2
                }
            }
            MPPointF.recycleInstance(iconsOffset)
        }
    }

    /**
     * Centres the drawable on x,y: x 100 with width 20 gives a left edge of 90. The bounds keep
     * their old top-left, and the canvas is translated so the drawable lands there. Save and
     * restore undo the translation for later drawing.
     */
    private fun drawImage(
        canvas: Canvas,
        drawable: Drawable,
        x: Int,
        y: Int,
        width: Int,
        height: Int
    ) {
        val drawOffset = MPPointF.getInstance()
        drawOffset.x = (x - width / 2).toFloat()
        drawOffset.y = (y - height / 2).toFloat()
        drawable.copyBounds(mDrawableBoundsCache)
        drawable.setBounds(
            mDrawableBoundsCache.left,
            mDrawableBoundsCache.top,
            mDrawableBoundsCache.left + width,
            mDrawableBoundsCache.top + height
        )
        val saveId = canvas.save()
        // translate to the correct position and draw
        canvas.translate(drawOffset.x, drawOffset.y)
        drawable.draw(canvas)
        canvas.restoreToCount(saveId)
    }
}
