// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry here serves: only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Maps values to pixels: the visible x window and the axis's y range onto the content rectangle. */
public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepare(float xMin, float xRange, float yMin, float yRange) {
        this.xMin = xMin;
        this.xRange = xRange > 0 ? xRange : 1f;
        this.yMin = yMin;
        this.yRange = yRange > 0 ? yRange : 1f;
    }

    public float pixelX(float x) {
        RectF c = viewPortHandler.getContentRect();
        return c.left + (x - xMin) / xRange * c.width();
    }

    public float pixelY(float y) {
        RectF c = viewPortHandler.getContentRect();
        return c.bottom - (y - yMin) / yRange * c.height();
    }

    /** The value on the x axis under a pixel column. */
    public float valueX(float pixelX) {
        RectF c = viewPortHandler.getContentRect();
        return xMin + (pixelX - c.left) / c.width() * xRange;
    }

    /** Flat x,y pixel pairs for the entries from min to max, the part that phaseX reveals. */
    public float[] generateTransformedValuesLine(ILineDataSet data, float phaseX, float phaseY, int min, int max) {
        if (max < min) return new float[0];
        // Rounds up where MPAndroidChart truncates: with phaseX 0.6 over indices 0 to 4, this
        // gives 4 points here and 3 there.
        int count = Math.max(0, (int) Math.ceil((max - min) * phaseX) + 1);
        count = Math.min(count, Math.max(0, data.getEntryCount() - min));
        float[] values = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = data.getEntryForIndex(i + min);
            values[i * 2] = pixelX(e.getX());
            values[i * 2 + 1] = pixelY(e.getY() * phaseY);
        }
        return values;
    }
}
