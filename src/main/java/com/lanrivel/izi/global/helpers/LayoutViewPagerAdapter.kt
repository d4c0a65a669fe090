/*
 * A PagerAdapter over layout ids. Each page is inflated on demand, added to the pager and passed
 * to setUpView for a subclass to fill. The view itself is returned as the page key, and
 * destroyItem removes it again.
 */
package com.lanrivel.izi.global.helpers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages that are each a layout: page n shows layouts[n]; setUpView fills a page once it is made.
 */
open class LayoutViewPagerAdapter(private val layouts: List<Int>) : PagerAdapter() {

    open fun setUpView(view: View, position: Int) {}

    override fun getCount(): Int = layouts.size

    /**
     * instantiateItem returns the view as its key, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(layouts[position], container, false)
        container.addView(view)
        setUpView(view, position)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
