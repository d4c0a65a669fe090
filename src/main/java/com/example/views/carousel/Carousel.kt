/*
 * A ViewPager that moves to the next page every five seconds while animate is true. The flag's
 * setter starts or cancels a java.util.Timer running a SliderTimer. Detaching from the window
 * cancels the timer, and attaching starts it again if the flag is still set.
 */
package com.example.views.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import com.lanrivel.core_ui_ext.set
import com.example.global.helpers.MyLazy
import java.util.Timer

class Carousel @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : ViewPager(context, attributeSet) {

    private val timer = MyLazy{ Timer() }

    var animate: Boolean = false
        get() = field
        set(value) {
            // Skipping repeated values stops a second start from resetting the five-second cycle.
            if (field == value) return
            field = value
            if (field) start() else cancel()
        }

    private fun start() {
        set(this, FixedSpeedScroller(context, DecelerateInterpolator()))
        timer.get().cancel()
        timer.clear()
        // The first page turn comes after 5000 ms, then one every 5000 ms. With no adapter,
        // nothing is scheduled.
        timer.get().scheduleAtFixedRate(SliderTimer(this, adapter?.count ?: return), 5000, 5000)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the timer stops here; animate stays true, so onAttachedToWindow can start it again.
        cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (animate) start()
    }

    private fun cancel() {
        timer.get().cancel()
        timer.clear()
    }
}
