// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry here serves: only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's size and the content rectangle inside its offsets, where the data is drawn. */
public class ViewPortHandler {
    private final RectF content = new RectF();
    private float chartWidth;
    private float chartHeight;

    /**
     * MPAndroidChart's setChartDimens takes only width and height, keeping offsets set through
     * restrainViewPort.
     */
    public void setChartDimens(float width, float height, float left, float top, float right, float bottom) {
        chartWidth = width;
        chartHeight = height;
        content.set(left, top, width - right, height - bottom);
    }

    public RectF getContentRect() { return content; }

    public float getChartWidth() { return chartWidth; }

    public float getChartHeight() { return chartHeight; }

    public float offsetLeft() { return content.left; }

    public float offsetRight() { return chartWidth - content.right; }

    public float offsetTop() { return content.top; }

    public float offsetBottom() { return chartHeight - content.bottom; }

    /** Points on the edges count as inside; the 1 px slack keeps edge points from rounding out. */
    public boolean isInBoundsLeft(float x) { return content.left <= x + 1; }

    public boolean isInBoundsRight(float x) { return content.right >= x - 1; }

    public boolean isInBoundsY(float y) { return content.top <= y + 1 && content.bottom >= y - 1; }

    public boolean isInBounds(float x, float y) { return isInBoundsLeft(x) && isInBoundsRight(x) && isInBoundsY(y); }
}
