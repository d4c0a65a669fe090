// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry here serves: only the members this app calls.
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

/** A pooled point: getInstance takes one from the pool, recycleInstance gives it back. */
public class MPPointF {
    private static final ArrayDeque<MPPointF> POOL = new ArrayDeque<>();

    public float x;
    public float y;

    public static synchronized MPPointF getInstance(float x, float y) {
        MPPointF point = POOL.isEmpty() ? new MPPointF() : POOL.pop();
        point.x = x;
        point.y = y;
        return point;
    }

    public static MPPointF getInstance() { return getInstance(0f, 0f); }

    public static MPPointF getInstance(MPPointF copy) { return getInstance(copy.x, copy.y); }

    public static synchronized void recycleInstance(MPPointF point) {
        if (POOL.size() < 64) POOL.push(point);
    }
}
