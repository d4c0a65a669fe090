// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry here serves: only the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each data set as a polyline with circles on its points, then the point labels. */
public class LineChartRenderer {
    protected final LineDataProvider mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final XBounds mXBounds = new XBounds();
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Indices of the first and last entries of a data set inside the visible x window. */
    public static class XBounds {
        public int min;
        public int max;
        public int range;

        public void set(LineDataProvider chart, ILineDataSet dataSet) {
            float low = chart.getLowestVisibleX();
            float high = chart.getHighestVisibleX();
            min = 0;
            max = -1;
            int count = dataSet.getEntryCount();
            while (min < count && dataSet.getEntryForIndex(min).getX() < low) min++;
            max = min - 1;
            while (max + 1 < count && dataSet.getEntryForIndex(max + 1).getX() <= high) max++;
            range = max - min;
        }
    }

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet dataSet : data.getDataSets()) {
            if (dataSet.getEntryCount() < 1) continue;
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            // Maps every entry; MPAndroidChart's drawData maps only the visible window that
            // mXBounds gives.
            float[] points = trans.generateTransformedValuesLine(
                    dataSet, mAnimator.getPhaseX(), mAnimator.getPhaseY(), 0, dataSet.getEntryCount() - 1);
            if (points.length == 0) continue;
            int saveId = c.save();
            c.clipRect(mViewPortHandler.getContentRect());
            Path path = new Path();
            path.moveTo(points[0], points[1]);
            for (int i = 2; i < points.length; i += 2) path.lineTo(points[i], points[i + 1]);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(dataSet.getColor());
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getLineWidth()));
            c.drawPath(path, mRenderPaint);
            // MPAndroidChart draws circles later in drawExtras, above every line; here each set's
            // circles come right after its own line.
            if (dataSet.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(dataSet.getCircleColor());
                float radius = Utils.convertDpToPixel(dataSet.getCircleRadius());
                for (int i = 0; i < points.length; i += 2) c.drawCircle(points[i], points[i + 1], radius, mRenderPaint);
            }
            c.restoreToCount(saveId);
        }
    }

    /** Writes each visible point's label above it. */
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) return;
        for (ILineDataSet dataSet : mChart.getLineData().getDataSets()) {
            // Icons are never drawn here; MPAndroidChart draws each entry's icon, shifted by
            // getIconsOffset, when isDrawIconsEnabled.
            if (!shouldDrawValues(dataSet) || !dataSet.isDrawValuesEnabled()) continue;
            applyValueTextStyle(dataSet);
            mXBounds.set(mChart, dataSet);
            float[] positions = mChart.getTransformer(dataSet.getAxisDependency()).generateTransformedValuesLine(
                    dataSet, mAnimator.getPhaseX(), mAnimator.getPhaseY(), mXBounds.min, mXBounds.max);
            // MPAndroidChart halves this offset when circles are off; here it stays at 1.75 radii.
            float offset = Utils.convertDpToPixel(dataSet.getCircleRadius()) * 1.75f;
            for (int i = 0; i < positions.length; i += 2) {
                if (!mViewPortHandler.isInBounds(positions[i], positions[i + 1])) continue;
                Entry entry = dataSet.getEntryForIndex(mXBounds.min + i / 2);
                drawValue(c, dataSet.getValueFormatter().getPointLabel(entry), positions[i],
                        positions[i + 1] - offset, dataSet.getValueTextColor(i / 2));
            }
        }
    }

    /** Labels would crowd each other past 100 points. */
    protected boolean isDrawingValuesAllowed(LineDataProvider chart) {
        LineData data = chart.getLineData();
        // MPAndroidChart compares against getMaxVisibleCount() times the zoom scale, and 100 is
        // that count's default, so zooming in never unlocks labels here.
        return data != null && data.getEntryCount() < 100;
    }

    protected boolean shouldDrawValues(ILineDataSet set) {
        return set.isDrawValuesEnabled() || set.isDrawIconsEnabled();
    }

    protected void applyValueTextStyle(ILineDataSet set) {
        mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
    }

    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        mValuePaint.setColor(color);
        c.drawText(valueText, x, y, mValuePaint);
    }
}
