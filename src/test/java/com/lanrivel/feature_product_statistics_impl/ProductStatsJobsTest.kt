/*
 * Drives the product statistics screen through the real UI and checks what it shows: the series
 * values, hiding a series, switching the period, and the positions of drawn text and grid lines.
 * Each test either seeds view events into the server's store or uses the store's existing data,
 * then reaches the screen through openStats. openStats walks profile, active products, the row's
 * "more" menu and the "statistics" option, waiting for each fragment before touching it. Drawing
 * checks pass a Canvas subclass to the chart's draw, which records the calls and their coordinates
 * instead of painting, and then compare what was recorded.
 */
package com.lanrivel.feature_product_statistics_impl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.global.optiondialog.SelectOptionDialog
import com.example.views.StatelessCheckbox
import com.github.mikephil.charting.data.LineDataSet
import com.lanrivel.feature_product_statistics_impl.intervalselector.presentation.ui.IntervalSelectDialog
import com.lanrivel.feature_product_statistics_impl.statsscreen.presentation.StatsLineChartConfig
import com.lanrivel.feature_product_statistics_impl.statsscreen.presentation.ui.ProductStatsFragment
import com.lanrivel.feature_product_statistics_impl.views.LineChartView
import com.lanrivel.izi.TabJobTest
import com.lanrivel.izi.pages.profile.presentation.ui.ProfileFragment
import com.lanrivel.izi.pages.myproducts.tabs.active.presentation.ui.ActiveProductsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StatEvent

/**
 * A product's statistics as the seller reaches them: the profile tab's "all my ads", a
 * product's "more", "statistics". The screen is tall so that the lists lay out their rows.
 */
@Config(qualifiers = "w360dp-h1600dp")
class ProductStatsJobsTest : TabJobTest() {

    /** The seller sees today's views of her phone on the chart, hides that line, and picks a month. */
    @Test
    fun theSellerSeesTodaysViewsOnTheChart() {
        // Three view events for product 1 stamped with the current time, so today's point, the
        // last of the series, must read 3.
        repeat(3) { server.store.events += StatEvent(1, "view_product", System.currentTimeMillis()) }
        val screen = openStats()
        val chart = screen.findViewById<LineChartView>(R.id.chart)
        // Looks the views series up by its label on each call, so it is null both before the data
        // arrives and after the series is hidden; the waits below rely on that.
        fun views() = chart.data?.dataSets?.map { it as LineDataSet }?.firstOrNull { it.label == "VIEW" }
        waitFor { views() != null }
        assertEquals(3f, views()!!.values.last().y)
        // Seven entries, one per day, because the screen opens on the 7-day period.
        assertEquals(7, views()!!.entryCount)

        // Unchecking the box removes the series from the chart data rather than only hiding it,
        // which is why views() goes back to null.
        screen.findViewById<StatelessCheckbox>(R.id.viewsCheckbox).tap()
        waitFor { views() == null }

        // The period above the chart: the last 30 days instead of 7.
        screen.findViewById<View>(R.id.intervalSelectBlock).tap()
        // The dialog is shown asynchronously, so the test waits until its view exists before
        // tapping inside it.
        waitFor { tab.shown(IntervalSelectDialog::class.java)?.view != null }
        tab.shown(IntervalSelectDialog::class.java)!!.requireView().findViewById<View>(R.id.monthly).tap()
        // The label is compared with the formatted string resource, so the check holds in any
        // translation.
        waitFor { screen.findViewById<TextView>(R.id.intervalInfo).text.toString() == tab.getString(R.string.last__days, "30") }
    }

    /** The hints under the chart read whole, and the chart draws each date's lines apart. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHintsAndTheChartsDatesReadWhole() {
        val chart = openStats().findViewById<LineChartView>(R.id.chart)
        waitFor { chart.data != null }
        // The hints container's children are all expected to be TextViews; the cast fails
        // otherwise.
        val hints = tab.shown(ProductStatsFragment::class.java)!!.requireView().findViewById<ViewGroup>(R.id.hints)
        for (hint in (0 until hints.childCount).map { hints.getChildAt(it) as TextView }) {
            // A hint fits when its laid-out text is no taller than the view's inner height without
            // its vertical padding; a clipped hint would have a taller layout. The failure message
            // is the hint's text.
            assertTrue("${hint.text}", hint.layout.height <= hint.height - hint.paddingTop - hint.paddingBottom)
        }
        val drawn = mutableListOf<String>()
        // The bitmap only gives the canvas a size; drawText is overridden to record each label,
        // and NATIVE graphics mode lets the chart measure and lay out text for real.
        chart.draw(object : Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn += text }
        })
        // No drawn label may hold a line break, and at least one must be a two-digit, dot,
        // two-digit date such as "05.03".
        assertTrue("$drawn", drawn.none { '\n' in it } && drawn.any { Regex("\\d\\d\\.\\d\\d").matches(it) })
    }

    /** Each number of the chart's left axis stands on the line of its value, as today's 5 views and the days' 0 show it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAxisNumbersStandOnTheLinesOfTheirValues() {
        // Five views today make the top point of the views series equal 5, while the other days
        // stay 0.
        repeat(5) { server.store.events += StatEvent(1, "view_product", System.currentTimeMillis()) }
        val chart = openStats().findViewById<LineChartView>(R.id.chart)
        waitFor { chart.data != null }
        // An extra second of idling before drawing, so the recorded positions come from the
        // settled chart.
        idle(1000)
        // The views series' colour tells its data circles from any other circle the chart draws.
        val views = StatsLineChartConfig.VIEW.color
        val lines = mutableListOf<Float>(); val labels = mutableListOf<Pair<String, Float>>(); val points = mutableListOf<Float>()
        chart.draw(object : Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)) {
            // Only horizontal lines (equal y at both ends) are kept; these are the grid lines,
            // stored by their y.
            override fun drawLine(x0: Float, y0: Float, x1: Float, y1: Float, paint: Paint) { if (y0 == y1) lines += y0 }
            // Right-aligned text is taken as the left axis labels, kept with the y it is drawn at.
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { if (paint.textAlign == Paint.Align.RIGHT) labels += text to y }
            override fun drawCircle(x: Float, y: Float, r: Float, paint: Paint) { if (paint.color == views) points += y }
        })
        // Screen y grows downward, so the lowest point (largest y) is the value 0 and the highest
        // (smallest y) is today's 5.
        val zero = points.max(); val five = points.min()
        // More than one grid line is required, or the mapping below would have nothing to compare.
        assertTrue("$lines", lines.size > 1)
        for (y in lines) {
            // Each grid line is paired with the label drawn nearest to it vertically.
            val label = labels.minBy { Math.abs(it.second - y) }.first
            // The label's number must equal the value mapped linearly from y: a line halfway
            // between the 0 and 5 points gives 5 * 0.5 = 2.5, within 0.01.
            assertEquals("$labels at $lines", label.toFloat(), 5 * (zero - y) / (zero - five), 0.01f)
        }
    }

    /** The seller's statistics of her phone: the profile tab's "all ads", the product's "more", "statistics". */
    private fun openStats(): View {
        onProfileTab(1)
        tap(ProfileFragment::class.java, R.id.allAds)
        // Waits until the product's title is shown in the active products list, so the row below
        // exists.
        waitFor { tab.shown(ActiveProductsFragment::class.java)?.view?.withText("iPhone 12, 128 GB") != null }
        var row = tab.shown(ActiveProductsFragment::class.java)!!.requireView().withText("iPhone 12, 128 GB")!!
        // Climbs from the title up through its parents until one holds the "more" button, which is
        // the product's row.
        while (row.findViewById<View>(R.id.more) == null) row = row.parent as View
        row.findViewById<View>(R.id.more).tap()
        waitFor { tab.shown(SelectOptionDialog::class.java)?.view?.withText(tab.getString(R.string.statistics)) != null }
        var option = tab.shown(SelectOptionDialog::class.java)!!.requireView().withText(tab.getString(R.string.statistics))!!
        // The option's text may sit inside a clickable container; the climb finds it so the tap
        // reaches its listener.
        while (!option.isClickable) option = option.parent as View
        option.tap()
        waitFor { tab.shown(ProductStatsFragment::class.java)?.view != null }
        // Returned only after the fragment's view exists, so callers can look up views in it at
        // once.
        return tab.shown(ProductStatsFragment::class.java)!!.requireView()
    }

    /**
     * Depth-first search for a shown TextView with exactly this text; returns the first match in
     * child order, or null. Hidden texts are skipped, so views that are laid out but not shown
     * never match.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && isShown && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }
}
