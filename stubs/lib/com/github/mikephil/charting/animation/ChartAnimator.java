// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry here serves: only the members this app calls.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** Drawing phases: 1 shows all of the data, 0.5 the first half along x. */
public class ChartAnimator {
    private final Runnable onUpdate;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public ChartAnimator(Runnable onUpdate) {
        this.onUpdate = onUpdate;
    }

    public float getPhaseX() { return phaseX; }

    public float getPhaseY() { return phaseY; }

    /** Runs phaseX from 0 to 1 over the given time, redrawing at each step. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            onUpdate.run();
        });
        phaseX = 0f;
        animator.start();
    }
}
