/*
 * Supplies ViewPager pages that each show one zoomable image from a URL list, and keeps per-page
 * rules for paging and zoom. Each page is built in instantiateItem, which stores a predicate that
 * the pager consults through setPagingEnabled before a swipe. Every live page also registers an
 * observer on one shared close event that resets its zoom. destroyItem unregisters that observer,
 * so the two calls must stay paired.
 */
package com.example

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseActivity
import com.lanrivel.core_ui_ext.hide
import com.lanrivel.core_ui_ext.onHeightChanged
import com.example.global.extensions.loadFromUrl
import com.example.logger.Logger
import com.example.views.ImageViewPager
import com.example.views.R

import it.sephiroth.android.library.imagezoom.ImageViewTouch
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase

import kotlinx.android.synthetic.main.item_photo.view.*
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImageViewPagerAdapter(
    private val urls: List<String>,
    private val viewPager: ImageViewPager,
    private val onPhotoClicked: () -> Unit,
) : PagerAdapter() {

    /**
     * A single post reaches every page observer registered at that moment.
     */
    val onCloseClicked: SingleLiveEvent<Any> = SingleLiveEvent()

    /**
     * Keyed by position, e.g. a page with defaultScale 2.0 allows swiping for scales 1.98 through
     * 2.02. Entries remain after destroyItem and are replaced when that position is instantiated
     * again.
     */
    private val isPagingEnabled = mutableMapOf<Int, () -> Boolean>()

    /**
     * Keyed by the page view, because destroyItem receives that view as its object.
     */
    private val closeObservers = mutableMapOf<View, Observer<Any>>()

    init {
        // A position with no stored predicate allows paging.
        viewPager.setPagingEnabled {
            val position = viewPager.currentItem
            isPagingEnabled[position]?.invoke() ?: true
        }
    }

    /**
     * instantiateItem returns the page view itself as the key object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount() = urls.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.item_photo, container, false)

        // For example, page 3 is tagged "IMAGE_VIEW_POSITION_3".
        view.tag = "IMAGE_VIEW_POSITION_$position"

        view.image.loadFromUrl(urls[position]) {
            view.grayBg.hide()
            view.placeholder.hide()
        }

        view.image.setDisplayType(ImageViewTouchBase.DisplayType.FIT_WIDTH)
        view.image.isZoomEnabled = false

        // Paging is allowed only while the image is at (about) its default scale
        isPagingEnabled[position] = {
            val scale = view.image?.scale ?: 0.0f
            Logger.debug(
                "isPagingEnabled",
                "position: $position scale: $scale defaultScale: ${view.image?.defaultScale}"
            )
            val enablePaging = ((0.99 * view.image.defaultScale <= scale && scale <= view.image.defaultScale * 1.01) || view.image?.defaultScale == Float.POSITIVE_INFINITY)
            Logger.debug("isPagingEnabled", enablePaging.toString())
            enablePaging
        }

        // Every instantiated page adds its own observer, so one close event resets the zoom on all
        // pages currently instantiated.
        val closeObserver = Observer<Any> {
            // zoomTo animates over 100 ms, and the matching delay restores FIT_WIDTH only after
            // that animation.
            MainScope().launch {
                view.image.zoomTo(view.image.defaultScale, 100L)
                delay(100L)
                view.image.setDisplayType(ImageViewTouchBase.DisplayType.FIT_WIDTH)
            }
        }
        closeObservers[view] = closeObserver
        onCloseClicked.observeForever(closeObserver)

        view.imageContainer.setOnClickListener {
            onPhotoClicked()
        }

        // Zoom only when the container takes up most of the viewport height
        view.imageContainer.onHeightChanged {
            // A container 800 px tall in a 1000 px viewport gives 0.8 and enables zoom, while 600
            // px disables it.
            view.image.isZoomEnabled = it.toFloat() / BaseActivity.viewportHeight > 0.7
        }

        // Every ACTION_UP fires the click callback, including the release after a pinch or drag.
        // The image's own handling still runs, and its result is returned.
        view.image.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                onPhotoClicked()
            }

            view.image.onTouchEvent(event)
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // If no observer is stored for the view, removal yields null and nothing is unregistered.
        closeObservers.remove(view as View)?.let { onCloseClicked.removeObserver(it) }
        container.removeView(view)
    }
}

// ImageZoom 2.3.0 has neither member: zoom is its scale and double-tap gestures, and the default scale of
// FIT_WIDTH is the one that fits the drawable's width to the view's.
private var ImageViewTouch.isZoomEnabled: Boolean
    get() = doubleTapEnabled
    set(value) {
        // Scale and double-tap gestures are toggled together, and the getter reads only the
        // double-tap flag.
        setScaleEnabled(value)
        doubleTapEnabled = value
    }

/**
 * A view 1080 px wide with a 540 px drawable and baseScale 1 gives 2.0. With no drawable or a zero
 * width, the result is 1.
 */
private val ImageViewTouch.defaultScale: Float
    get() = drawable?.intrinsicWidth?.takeIf { it > 0 }?.let { width / (baseScale * it) } ?: 1f
