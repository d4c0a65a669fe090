/*
 * Lets the owner turn paging off with a check that is asked on every touch event, so a gesture can
 * go to the photo underneath instead.
 */
package com.example.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A pager of photos that turns pages only while the check says so (not while a photo is zoomed
 * in, so the drag pans the photo instead).
 */
class ImageViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Until setPagingEnabled is called, paging is always on.
     */
    private var pagingEnabled: () -> Boolean = { true }

    fun setPagingEnabled(check: () -> Boolean) {
        pagingEnabled = check
    }

    /**
     * When the check is false, the pager neither intercepts nor handles the event.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        pagingEnabled() && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        pagingEnabled() && super.onTouchEvent(ev)
}
