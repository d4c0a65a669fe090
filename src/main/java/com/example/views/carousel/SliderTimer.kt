/*
 * A timer task that advances a ViewPager by one page and wraps to the first page after the last.
 * It posts each step to the main looper because the task runs on the timer's thread.
 */
package com.example.views.carousel

import android.os.Handler
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import java.util.TimerTask

class SliderTimer(private val viewPager: ViewPager, private val size: Int) : TimerTask() {

    val handler: Handler = Handler(Looper.getMainLooper())

    override fun run() {
        handler.post {
            viewPager.setCurrentItem(
                if (viewPager.currentItem < size - 1) viewPager.currentItem + 1 else 0, true)
        }
    }
}
