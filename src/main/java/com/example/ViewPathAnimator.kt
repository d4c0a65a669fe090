/*
 * Each animate call posts a Runnable on the view that reposts itself, moving the view's
 * translation to the next of 60 evenly spaced points on the path. running keeps one Runnable per
 * view, so cancel can remove that Runnable and reset the translation.
 */
package com.example

import android.graphics.Path
import android.graphics.PathMeasure
import android.view.View
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Moves a view round a path about its resting place, one step every stepDelay milliseconds, until
 * cancelled.
 */
object ViewPathAnimator {

    private const val STEPS = 60

    private val running = WeakHashMap<View, Runnable>()

    /**
     * Starts at the step startStep of the path (0 is its start).
     */
    fun animate(view: View, path: Path, stepDelay: Int, startStep: Int) {
        cancel(view)
        val measure = PathMeasure(path, true)
        val point = FloatArray(2)
        var step = startStep
        val viewRef = WeakReference(view)
        val runnable = object : Runnable {
            override fun run() {
                val view = viewRef.get() ?: return
                // Example: step 75 gives 75 % 60 = 15, the point a quarter of the way along the
                // path. The PathMeasure is forced closed, so step 60 lands back on the start.
                measure.getPosTan(measure.length * (step % STEPS) / STEPS, point, null)
                view.translationX = point[0]
                view.translationY = point[1]
                step++
                view.postDelayed(this, stepDelay.toLong())
            }
        }
        running[view] = runnable
        view.post(runnable)
    }

    /**
     * Stops the view and puts it back in its place.
     */
    fun cancel(view: View) {
        running.remove(view)?.let { view.removeCallbacks(it) }
        view.translationX = 0f
        view.translationY = 0f
    }
}
