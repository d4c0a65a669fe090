// Stand-in for StfalconImageViewer (com.stfalcon.imageviewer), which no registry here serves: only the members this app calls.
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * A full-screen dialog that pages through the images, each loaded into its ImageView by the
 * app's loader, with the overlay view on top.
 */
class StfalconImageViewer<T> private constructor(private val builder: Builder<T>) {

    fun interface ImageLoader<T> {
        fun loadImage(imageView: ImageView, image: T)
    }

    fun interface OnImageChangeListener {
        fun onImageChange(position: Int)
    }

    fun interface OnImageOffsetChangeListener {
        fun onImageOffsetChange(position: Int, offset: Float)
    }

    private var images: List<T> = builder.images.toList()
    private var transitionImage: ImageView? = builder.transitionView
    private val adapter = ImagesAdapter()
    private val pager = ViewPager(builder.context)
    private val dialog = Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

    init {
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = adapter
        pager.currentItem = builder.startPosition
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                builder.imageChangeListener?.onImageChange(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                builder.imageOffsetChangeListener?.onImageOffsetChange(position, positionOffset)
            }
        })
        val root = FrameLayout(builder.context)
        root.addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        builder.overlayView?.let { overlay ->
            (overlay.parent as? ViewGroup)?.removeView(overlay)
            root.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setContentView(root)
        dialog.setOnDismissListener { transitionImage?.visibility = View.VISIBLE }
    }

    private fun show(): StfalconImageViewer<T> = apply {
        transitionImage?.visibility = View.INVISIBLE
        // Shows the dialog at once and only hides the transition image, where the library animates
        // the image from the transition view up to full screen.
        dialog.show()
    }

    fun dismiss() {
        // Closes at once, where the library animates the image back to the transition view; the
        // library also closes when the image is swiped up or down, a gesture this stub does not
        // track.
        dialog.dismiss()
    }

    /** Shows another list of images; an empty one closes the viewer. */
    fun updateImages(images: List<T>) {
        this.images = images.toList()
        adapter.notifyDataSetChanged()
        if (this.images.isEmpty()) dismiss()
    }

    /** The image on the screen below that stands for the current one; it is hidden while shown. */
    fun updateTransitionImage(imageView: ImageView?) {
        transitionImage?.visibility = View.VISIBLE
        transitionImage = imageView
        if (dialog.isShowing) imageView?.visibility = View.INVISIBLE
    }

    private inner class ImagesAdapter : PagerAdapter() {
        override fun getCount(): Int = images.size

        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        /** Every page is made again after an update, so a removed or rotated image shows at once. */
        override fun getItemPosition(item: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // A plain ImageView fitted to the screen, so these pages cannot be pinch-zoomed as the
            // library's pages can.
            val imageView = ImageView(container.context)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            builder.imageLoader.loadImage(imageView, images[position])
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    class Builder<T>(internal val context: Context, internal val images: List<T>, internal val imageLoader: ImageLoader<T>) {
        internal var startPosition = 0
        internal var overlayView: View? = null
        internal var transitionView: ImageView? = null
        internal var imageChangeListener: OnImageChangeListener? = null
        internal var imageOffsetChangeListener: OnImageOffsetChangeListener? = null

        fun withStartPosition(position: Int) = apply { startPosition = position }

        fun withOverlayView(view: View) = apply { overlayView = view }

        fun withTransitionFrom(imageView: ImageView?) = apply { transitionView = imageView }

        fun withImageChangeListener(listener: OnImageChangeListener) = apply { imageChangeListener = listener }

        fun withImageOffsetChangeListener(listener: OnImageOffsetChangeListener) = apply { imageOffsetChangeListener = listener }

        fun show(): StfalconImageViewer<T> = StfalconImageViewer(this).show()
    }
}
