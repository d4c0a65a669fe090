/*
 * Serves six hints as plain TextViews in a ViewPager. Each page is created on demand, added to the
 * container and returned as its own key. It is removed again when the pager destroys it.
 */
package com.lanrivel.feature_product_statistics_impl.statsscreen.presentation.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.lanrivel.feature_product_statistics_impl.R

/**
 * The hints under the chart, one page per line, in the order of StatsLineChartConfig.hintPosition.
 */
class StatsHintPagerAdapter : PagerAdapter() {

    /**
     * Index i must be the hint for the line whose hintPosition is i, so reordering either list
     * breaks the match.
     */
    private val hints = listOf(
        R.string.stats_hint_shows,
        R.string.stats_hint_views,
        R.string.stats_hint_favorites,
        R.string.stats_hint_orders,
        R.string.stats_hint_chats,
        R.string.stats_hint_phones,
    )

    override fun getCount(): Int = hints.size

    /**
     * instantiateItem returns the page view itself as the key, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        TextView(container.context).also {
            it.setText(hints[position])
            // The padding values are raw pixels, not dp.
            it.setPadding(32, 16, 32, 16)
            container.addView(it)
        }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // The key is the view itself, so it is cast back and detached.
        container.removeView(item as View)
    }
}
