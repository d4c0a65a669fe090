// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry here serves: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A line chart: grid and axis labels, one polyline per data set, point labels, and a marker over the
 * highlighted entry. It shows a window of the x range that can be dragged; a tap highlights the
 * nearest entry.
 */
public class LineChart extends View implements LineDataProvider {
    protected LineData mData;
    protected LineChartRenderer mRenderer;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected IMarker mMarker;
    protected Highlight[] mIndicesToHighlight;

    /**
     * The description and legend are kept only for their setters and are never drawn here, unlike
     * MPAndroidChart, which draws both by default.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Transformer leftTransformer;
    private Transformer rightTransformer;
    private final float[] offsets = {
        Utils.convertDpToPixel(15f), Utils.convertDpToPixel(15f), Utils.convertDpToPixel(15f), Utils.convertDpToPixel(15f)
    };
    /**
     * The grid background is drawn by default here, unlike MPAndroidChart, where it stays off
     * until setDrawGridBackground(true).
     */
    private boolean drawGridBackground = true;
    private boolean drawMarkers = true;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private float visibleRangeMinimum;
    private float visibleRangeMaximum = Float.MAX_VALUE;
    private float windowLeft = Float.NaN;
    private float lastTouchX;
    private float downTouchX;
    private boolean dragged;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        mViewPortHandler = new ViewPortHandler();
        mAnimator = new ChartAnimator(this::postInvalidateOnAnimation);
        leftTransformer = new Transformer(mViewPortHandler);
        rightTransformer = new Transformer(mViewPortHandler);
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
        labelPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    /** Zooming is not drawn here; the app turns it off. */
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    /**
     * This flag and scaleEnabled are stored but never read, so no pinch or zoom gesture does
     * anything here, unlike MPAndroidChart.
     */
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsets[0] = left;
        offsets[1] = top;
        offsets[2] = right;
        offsets[3] = bottom;
        invalidate();
    }

    public LineData getData() { return mData; }

    @Override
    public LineData getLineData() { return mData; }

    public void setData(LineData data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
    }

    /** Takes the axes' ranges from the data again, for the ends not set by hand. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            float[] bounds = mData.getBounds();
            xAxis.calculate(bounds[0], bounds[1]);
            axisLeft.calculate(bounds[2], bounds[3]);
            axisRight.calculate(bounds[2], bounds[3]);
        }
        invalidate();
    }

    public IMarker getMarker() { return mMarker; }

    public void setMarker(IMarker marker) { mMarker = marker; }

    public boolean isDrawMarkersEnabled() { return drawMarkers; }

    public void setDrawMarkers(boolean enabled) { drawMarkers = enabled; }

    public void animateX(int durationMillis) { mAnimator.animateX(durationMillis); }

    public void setVisibleXRangeMinimum(float minXRange) { visibleRangeMinimum = minXRange; invalidate(); }

    public void setVisibleXRangeMaximum(float maxXRange) { visibleRangeMaximum = maxXRange; invalidate(); }

    /** Scrolls so that x is the left edge, as far as the data reaches. */
    public void moveViewToX(float xValue) {
        windowLeft = xValue;
        invalidate();
    }

    private float visibleRange() {
        float range = Math.max(xAxis.mAxisRange, visibleRangeMinimum);
        return Math.max(Math.min(range, visibleRangeMaximum), 1e-3f);
    }

    private float windowStart() {
        float start = Float.isNaN(windowLeft) ? xAxis.mAxisMinimum : windowLeft;
        float last = Math.max(xAxis.mAxisMinimum, xAxis.mAxisMaximum - visibleRange());
        return Math.max(xAxis.mAxisMinimum, Math.min(start, last));
    }

    @Override
    public float getLowestVisibleX() { return windowStart(); }

    @Override
    public float getHighestVisibleX() { return windowStart() + visibleRange(); }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? rightTransformer : leftTransformer;
    }

    private void prepare() {
        mViewPortHandler.setChartDimens(getWidth(), getHeight(), offsets[0], offsets[1], offsets[2], offsets[3]);
        leftTransformer.prepare(windowStart(), visibleRange(), axisLeft.mAxisMinimum, axisLeft.mAxisMaximum - axisLeft.mAxisMinimum);
        rightTransformer.prepare(windowStart(), visibleRange(), axisRight.mAxisMinimum, axisRight.mAxisMaximum - axisRight.mAxisMinimum);
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    /** Highlights the entry of the data set nearest to x; a negative index clears the highlight. */
    public void highlightValue(float x, int dataSetIndex) {
        ILineDataSet set = mData == null || dataSetIndex < 0 ? null : mData.getDataSetByIndex(dataSetIndex);
        Entry nearest = null;
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (nearest == null || Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x)) nearest = e;
        }
        mIndicesToHighlight = nearest == null ? null : new Highlight[] {new Highlight(nearest.getX(), nearest.getY(), dataSetIndex)};
        invalidate();
    }

    /** The pixel position of a highlighted value. */
    public float[] getMarkerPosition(Highlight high) {
        ILineDataSet set = mData == null ? null : mData.getDataSetByIndex(high.getDataSetIndex());
        Transformer trans = getTransformer(set == null ? YAxis.AxisDependency.LEFT : set.getAxisDependency());
        return new float[] {trans.pixelX(high.getX()), trans.pixelY(high.getY())};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        prepare();
        RectF content = mViewPortHandler.getContentRect();
        if (drawGridBackground) {
            gridPaint.setStyle(Paint.Style.FILL);
            gridPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, gridPaint);
        }
        drawXAxis(canvas, content);
        drawYAxis(canvas, content, axisLeft, leftTransformer, true);
        drawYAxis(canvas, content, axisRight, rightTransformer, false);
        mRenderer.drawData(canvas);
        mRenderer.drawValues(canvas);
        if (isDrawMarkersEnabled() && valuesToHighlight()) drawMarkers(canvas);
    }

    private void styleGrid(AxisBase axis) {
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(axis.getGridColor());
        gridPaint.setStrokeWidth(axis.getGridLineWidth());
        gridPaint.setPathEffect(axis.getGridDashPathEffect());
        labelPaint.setColor(axis.getTextColor());
    }

    /** A grid line and a label at whole x values, at most seven across the window; a label's lines stand one under another. */
    private void drawXAxis(Canvas canvas, RectF content) {
        if (!xAxis.isEnabled()) return;
        styleGrid(xAxis);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        float low = getLowestVisibleX();
        float high = getHighestVisibleX();
        // The step is always a whole number of at least one: a window from 0 to 10 gives ceil(10 /
        // 6) = 2, so lines fall at 0, 2, 4 and so on. MPAndroidChart instead rounds the interval
        // to a tidy value and may step by fractions.
        float step = Math.max(1f, (float) Math.ceil((high - low) / 6f));
        float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? content.bottom + labelPaint.getTextSize() * 1.5f : content.top - labelPaint.getTextSize() / 2f;
        for (float x = (float) Math.ceil(low); x <= high; x += step) {
            float px = leftTransformer.pixelX(x);
            canvas.drawLine(px, content.top, px, content.bottom, gridPaint);
            String[] lines = xAxis.getValueFormatter().getAxisLabel(x, xAxis).split("\n");
            for (int i = 0; i < lines.length; i++) canvas.drawText(lines[i], px, labelY + i * labelPaint.getFontSpacing(), labelPaint);
        }
    }

    /** A grid line and a label at whole values, at most seven from the axis minimum to its maximum. */
    private void drawYAxis(Canvas canvas, RectF content, YAxis axis, Transformer trans, boolean left) {
        if (!axis.isEnabled()) return;
        styleGrid(axis);
        labelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float labelX = left ? content.left - labelPaint.getTextSize() / 2f : content.right + labelPaint.getTextSize() / 2f;
        float step = Math.max(1f, (float) Math.ceil((axis.mAxisMaximum - axis.mAxisMinimum) / 6f));
        for (float value = (float) Math.ceil(axis.mAxisMinimum); value <= axis.mAxisMaximum; value += step) {
            float py = trans.pixelY(value);
            canvas.drawLine(content.left, py, content.right, py, gridPaint);
            canvas.drawText(axis.getValueFormatter().getAxisLabel(value, axis), labelX, py + labelPaint.getTextSize() / 3f, labelPaint);
        }
    }

    /** Draws the marker at each highlighted entry that is on screen. */
    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !valuesToHighlight()) return;
        for (Highlight highlight : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(highlight);
            if (e == null) continue;
            float[] pos = getMarkerPosition(highlight);
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) continue;
            mMarker.refreshContent(e, highlight);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    /** Dragging moves the window along x; a tap highlights the entry nearest to it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = downTouchX = event.getX();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged |= Math.abs(event.getX() - downTouchX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dragEnabled && dragged) {
                    float width = Math.max(1f, mViewPortHandler.getContentRect().width());
                    windowLeft = windowStart() - (event.getX() - lastTouchX) / width * visibleRange();
                    lastTouchX = event.getX();
                    invalidate();
                }
                return true;
            // Lifting the finger stops the drag at once, unlike MPAndroidChart, which by default
            // lets a fling glide on with deceleration.
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    prepare();
                    tapAt(leftTransformer.valueX(event.getX()));
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * The nearest entry is chosen by x alone across all data sets, and a second tap on the
     * highlighted entry keeps it. MPAndroidChart also weighs the distance in pixels and clears a
     * highlight that is tapped again.
     */
    private void tapAt(float x) {
        int bestSet = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                float distance = Math.abs(set.getEntryForIndex(i).getX() - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    bestSet = s;
                }
            }
        }
        highlightValue(x, bestSet);
    }
}
