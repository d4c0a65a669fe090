/*
 * Checks three binding-adapter rules on views of one Robolectric activity. When animateText is
 * bound a second time, only the new texts cycle, and the text holds still while the view is
 * detached. An empty list leaves the text as it is and throws nothing. setCrossedOutText(false)
 * clears the strike-through flag. The textsOver helper moves the paused main looper forward in 100
 * ms steps and collects each text it sees, so a set with one element means the text never changed
 * over that span.
 */
package com.lanrivel.core_ui_ext

import android.app.Activity
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rules of the app's binding adapters on a view that a list binds, binds again and takes off the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingAdaptersRulesTest {
    private val screen = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The texts the view shows, looked at every 100 ms for [ms]. */
    private fun TextView.textsOver(ms: Long): Set<String> =
        (0 until ms / 100).map { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); text.toString() }.toSet()

    @Test
    fun animatedTextsBoundAgainCycleTheNewOnesAloneAndStopWhileTheViewIsOffTheScreen() {
        val masks = TextView(screen).also { screen.setContentView(it) }
        masks.animateText(listOf("**** 1111", "**** 2222"))
        // The first animation runs for a second, so the second binding replaces one that is
        // already running.
        masks.textsOver(1000)
        masks.animateText(listOf("**** 3333", "**** 4444"))
        assertEquals(setOf("**** 3333", "**** 4444"), masks.textsOver(6000))

        screen.setContentView(View(screen))
        // While the view is detached it must keep the text it had when it left: textsOver(6000)
        // samples 60 times, and the set may hold only that one value.
        assertEquals(setOf(masks.text.toString()), masks.textsOver(6000))
        screen.setContentView(masks)
        assertEquals(setOf("**** 3333", "**** 4444"), masks.textsOver(6000))
    }

    @Test
    fun noTextsToAnimateLeaveTheTextAsItIs() {
        val thrown = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Uncaught exceptions on this thread are collected here instead of ending the run, so the
        // test can assert there were none; the finally block puts the previous handler back.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            val masks = TextView(screen).also { it.text = "Card"; screen.setContentView(it) }
            masks.animateText(emptyList())
            assertEquals(setOf("Card"), masks.textsOver(3000))
            assertEquals(emptyList<Throwable>(), thrown)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
    }

    @Test
    fun aTextBoundCrossedOutAndThenNotIsNoLongerStruckThrough() {
        val price = TextView(screen)
        price.setCrossedOutText(true)
        price.setCrossedOutText(false)
        // The masked value is 0 only when strike-through is off, whatever other paint flags the
        // view carries.
        assertEquals(0, price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
    }
}
