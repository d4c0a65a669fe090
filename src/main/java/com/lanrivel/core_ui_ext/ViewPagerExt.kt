/*
 * Adds ViewPager helpers: a listener that reacts only to page selection, forward paging that wraps
 * past the last page to the first, a one-page step back, and replacing the pager's scroller by
 * reflection.
 */
package com.lanrivel.core_ui_ext

import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

inline fun ViewPager.addOnPageSelectedListener(crossinline func: (position: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }
        override fun onPageSelected(position: Int) {
            func.invoke(position)
        }
    })
}

fun ViewPager.switchToNextPage() {
    adapter?.run {
        // With 3 pages, currentItem 2 wraps to 0; with no adapter nothing changes.
        if (!(count == (currentItem + 1))) {
            currentItem += 1
        } else {
            currentItem = 0
        }
    }
}
fun ViewPager.switchToPrevPage() {
    currentItem -= 1
}

// Replaces the pager's private scroller through reflection
fun ViewPager.set(scroller: Scroller) {
    // Any of the three caught reflection failures returns quietly and leaves the existing scroller
    // in place.
    try {
        ViewPager::class.java.getDeclaredField("mScroller").apply {
            isAccessible = true
            set(this@set, scroller)
        }
    } catch (e: NoSuchFieldException) {
        return
    } catch (e: IllegalArgumentException) {
        return
    } catch (e: IllegalAccessException) {
        return
    }
}
