/*
 * Overrides both startScroll forms, so every scroll runs for DURATION, 800 ms, even when the pager
 * passes a duration it computed itself.
 */
package com.example.views.carousel

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * A pager scroller that turns every page in the same time, however far it is swiped.
 */
class FixedSpeedScroller(context: Context, interpolator: Interpolator) : Scroller(context, interpolator) {

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        // Otherwise the four-argument form would use Scroller's default duration.
        super.startScroll(startX, startY, dx, dy, DURATION)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, DURATION)
    }

    private companion object {
        const val DURATION = 800
    }
}
