/*
 * View helpers shared by screens: animators for text colour, text size and image tint; Glide
 * loading into views, bitmaps and bottom-navigation icons; a collapsible text with a "more" link;
 * and RecyclerView scrolling and centring. The three visible-item readers share visiblePositions,
 * which turns the LinearLayoutManager's first and last visible positions into a range. Each reader
 * then looks those positions up in its own adapter's list. Animations and Glide requests start at
 * once and report back only through the callbacks given.
 */
package com.example.global.extensions

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.IdRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanrivel.izi.cu.adapter.MultiViewTypeDataBindingAdapter
import com.lanrivel.izi.cu.adapter.MultiViewTypePagedDataBindingAdapter

/**
 * Default length, in milliseconds, of the colour, size and tint animations below.
 */
private const val COLOR_ANIM_DURATION = 150L

/**
 * Empty string when the view has no text.
 */
fun TextView.getString(): String = text?.toString().orEmpty()

fun TextView.setTypeFace(@FontRes fontId: Int) {
    // ResourcesCompat.getFont loads the font synchronously on the calling thread.
    typeface = ResourcesCompat.getFont(context, fontId)
}

fun TextView.animateTextColor(color: Int, duration: Long = COLOR_ANIM_DURATION) {
    // ArgbEvaluator blends each colour channel separately; animating the packed ints directly
    // would pass through unrelated colours.
    ValueAnimator.ofObject(ArgbEvaluator(), currentTextColor, color).apply {
        this.duration = duration
        addUpdateListener { setTextColor(it.animatedValue as Int) }
    }.start()
}

/**
 * Animates the text size, in pixels.
 */
fun TextView.animateTextSize(size: Float, duration: Long = COLOR_ANIM_DURATION) {
    // textSize is in pixels, so each frame is set with COMPLEX_UNIT_PX; the plain
    // setTextSize(float) would read the value as sp.
    ValueAnimator.ofFloat(textSize, size).apply {
        this.duration = duration
        addUpdateListener { setTextSize(TypedValue.COMPLEX_UNIT_PX, it.animatedValue as Float) }
    }.start()
}

fun ImageView.animateTint(color: Int, duration: Long = COLOR_ANIM_DURATION) {
    // With no tint set, the start equals the target, so the animation holds one colour and the
    // tint appears at once.
    val from = ImageViewCompat.getImageTintList(this)?.defaultColor ?: color
    ValueAnimator.ofObject(ArgbEvaluator(), from, color).apply {
        this.duration = duration
        addUpdateListener { ImageViewCompat.setImageTintList(this@animateTint, ColorStateList.valueOf(it.animatedValue as Int)) }
    }.start()
}

fun Animation.onAnimationEnd(block: () -> Unit) {
    // A view animation holds a single listener, so this replaces any set before; start and repeat
    // events are ignored.
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) = block()
    })
}

fun ImageView.getBitmap(): Bitmap? = (drawable as? BitmapDrawable)?.bitmap

/**
 * Loads the image at url into the view; onLoaded runs once it shows.
 */
fun ImageView.loadFromUrl(url: String?, onLoaded: () -> Unit = {}) {
    Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
        // Returning false leaves failure handling, such as an error placeholder, to Glide;
        // onLoaded is not called on failure.
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            onLoaded()
            // False lets Glide go on to put the drawable into the view.
            return false
        }
    }).into(this)
}

fun loadBitmapFromUrl(context: Context, url: String, onSuccess: (Bitmap) -> Unit, onError: () -> Unit) {
    // The no-argument CustomTarget asks for the original size, so the bitmap is decoded at full
    // size.
    Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onSuccess(resource)

        override fun onLoadFailed(errorDrawable: Drawable?) = onError()

        // Nothing here keeps the bitmap, so there is nothing to release.
        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}

/**
 * Shows the text on MAX_LINES lines with moreText after them; tapping it shows the whole text.
 */
fun TextView.makeTextViewResizable(moreText: String) {
    // Kept before the post because the text is replaced, and tapping moreText restores this.
    val full = text
    // Deferred until after layout, when lineCount and layout are known.
    post {
        if (lineCount <= MAX_LINES) return@post
        // Cut point is the end of the fifth line less moreText and one more character: a fifth
        // line ending at 300 with moreText "more" cuts at 295, then "… more" follows.
        val end = layout.getLineEnd(MAX_LINES - 1) - moreText.length - 1
        // A line too short to hold moreText leaves the text untouched.
        if (end <= 0) return@post
        text = SpannableStringBuilder(full.subSequence(0, end)).append("… ").append(moreText).apply {
            // The span covers only the appended moreText, the last moreText.length characters.
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    text = full
                }

                // Drawn in the text's colour, bold, and without the usual link underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = currentTextColor
                    ds.isFakeBoldText = true
                }
            }, length - moreText.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // ClickableSpan only receives taps when the view has LinkMovementMethod.
        movementMethod = LinkMovementMethod.getInstance()
    }
}

private const val MAX_LINES = 5

/**
 * Scrolls the list back to its first item; true when it was away from the top, as the pages'
 * scrollToTop report whether a tap on their tab did something.
 */
fun RecyclerView.scrollToTop(smooth: Boolean = true): Boolean {
    // Read before scrolling; true if the list was scrolled on either axis.
    val away = computeVerticalScrollOffset() > 0 || computeHorizontalScrollOffset() > 0
    if (smooth) smoothScrollToPosition(0) else scrollToPosition(0)
    return away
}

/**
 * Scrolls so that the item at position sits in the middle of the list.
 */
fun RecyclerView.centerItem(position: Int) {
    val manager = layoutManager as? LinearLayoutManager ?: return
    val scroller = object : LinearSmoothScroller(context) {
        // Distance that moves the item's centre onto the list's centre: a list spanning 0..1000
        // and an item spanning 800..1000 give 500 - 900 = -400.
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
            (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
    }
    scroller.targetPosition = position
    manager.startSmoothScroll(scroller)
}

/**
 * Empty range when the manager isn't a LinearLayoutManager or no item is visible (NO_POSITION).
 */
private fun RecyclerView.visiblePositions(complete: Boolean): IntRange {
    val manager = layoutManager as? LinearLayoutManager ?: return IntRange.EMPTY
    val first = if (complete) manager.findFirstCompletelyVisibleItemPosition() else manager.findFirstVisibleItemPosition()
    val last = if (complete) manager.findLastCompletelyVisibleItemPosition() else manager.findLastVisibleItemPosition()
    return if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) IntRange.EMPTY else first..last
}

/**
 * The items of a composite-unit list now on screen (only those wholly on screen with complete).
 */
fun RecyclerView.getVisibleItems(complete: Boolean = false): List<Any> {
    val items = (adapter as? MultiViewTypeDataBindingAdapter<*>)?.items ?: return emptyList()
    // getOrNull drops positions past the end of the items.
    return visiblePositions(complete).mapNotNull { items.getOrNull(it) }
}

/**
 * The items of a paged composite-unit list now on screen.
 */
fun RecyclerView.getVisibleItemsPaged(complete: Boolean = false): List<Any> {
    // Positions past the end of the list and null entries are dropped.
    val list = (adapter as? MultiViewTypePagedDataBindingAdapter<*>)?.currentList ?: return emptyList()
    return visiblePositions(complete).mapNotNull { list.getOrNull(it) }
}

/**
 * The items now on screen of any paged list.
 */
fun RecyclerView.getVisibleItemsPaging(complete: Boolean = false): List<Any> {
    // Placeholders in a PagedList come back as null, and mapNotNull drops them.
    val list = (adapter as? PagedListAdapter<*, *>)?.currentList ?: return emptyList()
    return visiblePositions(complete).mapNotNull { list.getOrNull(it) }
}

fun BottomNavigationView.setDrawable(@IdRes itemId: Int, @DrawableRes drawableId: Int) {
    // Does nothing when the menu has no item with itemId.
    menu.findItem(itemId)?.setIcon(drawableId)
}

/**
 * Shows the image at url as the item's icon, round and untinted.
 */
fun BottomNavigationView.setItemImage(@IdRes itemId: Int, url: String?) {
    val item = menu.findItem(itemId) ?: return
    Glide.with(this).load(url).circleCrop().into(object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // Clearing the tint list shows the image in its own colours; this applies to every
            // item of the view, not just this one.
            itemIconTintList = null
            item.icon = resource
        }

        // The icon stays as it is when the request is cleared.
        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}

/**
 * Any property change calls back with the observable itself, whatever propertyId is;
 * removeOnPropertyChangedCallback needs the returned callback to stop the calls.
 */
fun <T : Observable> T.addOnPropertyChanged(callback: (T) -> Unit): Observable.OnPropertyChangedCallback =
    object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = callback(this@addOnPropertyChanged)
    }.also { addOnPropertyChangedCallback(it) }

/**
 * A field that follows this one through transform.
 */
fun <R> ObservableField<*>.map(transform: (Any?) -> R): ObservableField<R> =
    object : ObservableField<R>(this) {
        // Passing this as a dependency makes the new field notify whenever this one does;
        // transform runs on every get, and nothing is cached.
        override fun get(): R = transform(this@map.get())
    }
