/*
 * Extension helpers for Android views: visibility switches, dp-to-pixel conversion, accessors that
 * write size, weight, margins and padding, animations of alpha, colour, margin and size, one-shot
 * layout callbacks, view-tree search and attach-bound work. Setters that change layout parameters
 * write through `layoutParams` and then request a layout, so the change takes effect on the next
 * pass. Most view animations are posted to the view's queue, so they read the view's current size
 * or background only when the posted block runs. `fadeTo` and `cancelFade` share state through two
 * view tags: the direction of a pending fade and its target alpha.
 */
package com.lanrivel.core_ui_ext

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * Bound to the `setVisible` binding attribute; false maps to GONE rather than INVISIBLE, so the
 * hidden view takes no space in its parent.
 */
@BindingAdapter("setVisible")
fun View.setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Converts a dp value to pixels with the display density from `IziResources.resources`, e.g. 8.dp
 * is 16f at density 2.0; it throws if those resources have not been set.
 */
val Number.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        IziResources.resources!!.displayMetrics
    )

/**
 * On-screen bounds: the top-left corner comes from `getLocationOnScreen`, and right and bottom add
 * the current laid-out width and height, so before the first layout the rect is empty.
 */
val View.rect: Rect
    get() = Rect().apply {
        val pos = IntArray(2)
        getLocationOnScreen(pos)
        left = pos[0]
        top = pos[1]
        right = left + width
        bottom = top + height
    }

/**
 * The getter returns the laid-out width, while the setter writes the requested width (pixels or a
 * `LayoutParams` constant); the two differ until the next layout pass. The view must already have
 * layout params.
 */
var View._width: Int
    get() = width
    set(value) {
        layoutParams = layoutParams.apply {
            width = value
        }
        requestLayout()
    }

var View._height: Int
    get() = height
    set(value) {
        layoutParams = layoutParams.apply {
            height = value
        }
        requestLayout()
    }

/**
 * Only valid inside a `LinearLayout`; any other params type throws `ClassCastException` on both
 * get and set.
 */
var View.weight: Float
    get() = (layoutParams as LinearLayout.LayoutParams).weight
    set(value) {
        layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
            weight = value
        }
        requestLayout()
    }


/**
 * Sides are ordered top, right, bottom, left, unlike the platform's left-first order. Each default
 * is the current margin, so a named argument changes one side and keeps the others.
 */
fun View.setMargins(
    top: Int = marginTop,
    right: Int = marginRight,
    bottom: Int = marginBottom,
    left: Int = marginLeft
) {
    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottom)
    // Assigning the mutated params back to the view makes it pick up the change.
    layoutParams = layoutParams
    requestLayout()
}

fun View.setMargin(margin: Int) {
    setMargins(margin, margin, margin, margin)
}

/**
 * Each margin setter goes through `setMargins` with one named argument, so the other three sides
 * are re-read and kept.
 */
var View.marginTop: Int
    get() = (layoutParams as ViewGroup.MarginLayoutParams).topMargin
    set(value) {
        setMargins(top = value)
    }

var View.marginBottom: Int
    get() {
        return (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    }
    set(value) {
        setMargins(bottom = value)
    }


var View.marginLeft: Int
    get() {
        return (layoutParams as ViewGroup.MarginLayoutParams).leftMargin
    }
    set(value) {
        setMargins(left = value)
    }

var View.marginRight: Int
    get() {
        return (layoutParams as ViewGroup.MarginLayoutParams).rightMargin
    }
    set(value) {
        setMargins(right = value)
    }

/**
 * Same top-first order as `setMargins`. A call with four positional Ints resolves to the platform
 * member `setPadding(left, top, right, bottom)`, because members win over extensions; only calls
 * with named or omitted arguments reach this function.
 */
fun View.setPadding(
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom,
    left: Int = paddingLeft
) {
    // Resolves to the platform member, which takes left first.
    setPadding(left, top, right, bottom)
}

var View.topPadding: Int
    get() = paddingTop
    set(value) {
        setPadding(top = value)
    }

var View.bottomPadding: Int
    get() = paddingBottom
    set(value) {
        setPadding(bottom = value)
    }

var View.leftPadding: Int
    get() = paddingLeft
    set(value) {
        setPadding(left = value)
    }

var View.rightPadding: Int
    get() = paddingRight
    set(value) {
        setPadding(right = value)
    }

/**
 * Posted, so it starts after pending work on the view's queue. It uses the view's single
 * `ViewPropertyAnimator`, so it replaces any alpha animation already running through `animate()`.
 */
fun View.animateAlpha(alpha: Float, duration: Long = ANIM_DURATION, onEnd: ((Animator) -> Unit)? = null) {
    post {
        this
            .animate()
            .alpha(alpha)
            .setDuration(duration)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) = Unit
                override fun onAnimationEnd(animation: Animator?) {
                    // The listener set with setListener replaces any listener already on the
                    // view's shared ViewPropertyAnimator, and is cleared once this animation ends.
                    this@animateAlpha.animate().setListener(null)
                    if (animation != null) onEnd?.invoke(animation)
                }

                override fun onAnimationCancel(animation: Animator?) = Unit
                override fun onAnimationRepeat(animation: Animator?) = Unit
            }).start()
    }
}

/**
 * Sets the click listener, replacing any listener already on the view.
 */
fun View.onClick(block: (View) -> Unit) {
    this.setOnClickListener {
        block(it)
    }
}

/**
 * Animates the background drawable's alpha (0 to 255) from its current value; the view must have a
 * background, and the drawable is changed in place.
 */
fun View.animateBackgroundAlpha(alpha: Int, duration: Long = ANIM_DURATION) {
    post {
        ValueAnimator().apply {
            val background = this@animateBackgroundAlpha.background
            setIntValues(background.alpha, alpha)
            this.duration = duration
            addUpdateListener {
                background.alpha = it.animatedValue as Int
            }
            start()
        }
    }
}

fun View.animateLeftMargin(margin: Int, duration: Long = ANIM_DURATION) {
    post {
        ValueAnimator().apply {
            // Starts from the current left margin, but each frame writes the start margin and
            // reassigns the params so the view lays out again.
            setIntValues(this@animateLeftMargin.marginLeft, margin)
            this.duration = duration
            addUpdateListener {
                this@animateLeftMargin.layoutParams =
                    (this@animateLeftMargin.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMarginStart(it.animatedValue as Int)
                    }
            }
            start()
        }
    }
}

/**
 * The background must be a `ColorDrawable` or the cast throws. `ArgbEvaluator` blends each channel
 * separately, so red to blue passes through purple; interpolating the raw Ints would give
 * unrelated colours.
 */
fun View.animateBackground(color: Int, duration: Long = ANIM_DURATION) {
    post {
        ValueAnimator().apply {
            setIntValues((this@animateBackground.background as ColorDrawable).color, color)
            setEvaluator(ArgbEvaluator())
            this.duration = duration
            addUpdateListener {
                this@animateBackground.setBackgroundColor(it.animatedValue as Int)
            }
            start()
        }
    }
}

/**
 * The returned animator is set up and started only inside the posted block, so a caller holding it
 * gets an idle animator until that block runs.
 */
fun View.animateHeight(height: Int, duration: Long = ANIM_DURATION, action: (() -> Unit)? = null): ValueAnimator {
    val animator = ValueAnimator()
    post {
        animator.run {
            setIntValues(this@animateHeight.height, height)
            this.duration = duration
            addUpdateListener {
                this@animateHeight.layoutParams.height = it.animatedValue as Int
                this@animateHeight.requestLayout()
            }
            // `doOnEnd` also runs after a cancel, because `Animator.cancel` reports the end after
            // the cancel.
            action?.let { doOnEnd { action() } }
            start()
        }
    }
    return animator
}

/**
 * Registers one listener built from the given lambdas, each defaulting to a no-op, and returns it
 * so the caller can later remove it with `removeListener`.
 */
inline fun Animator.addListener(
    crossinline onEnd: (animator: Animator) -> Unit = {},
    crossinline onStart: (animator: Animator) -> Unit = {},
    crossinline onCancel: (animator: Animator) -> Unit = {},
    crossinline onRepeat: (animator: Animator) -> Unit = {}
): Animator.AnimatorListener {
    val listener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            onRepeat(animation)
        }

        override fun onAnimationEnd(animation: Animator) {
            onEnd(animation)
        }

        override fun onAnimationCancel(animation: Animator) {
            onCancel(animation)
        }

        override fun onAnimationStart(animation: Animator) {
            onStart(animation)
        }
    }
    addListener(listener)
    return listener
}

fun View.animateWidth(width: Int, duration: Long = ANIM_DURATION) {
    post {
        ValueAnimator().apply {
            setIntValues(this@animateWidth.width, width)
            this.duration = duration
            addUpdateListener {
                // Going through `_width` means each frame writes the layout params and requests a
                // layout.
                this@animateWidth._width = it.animatedValue as Int
            }
            start()
        }
    }
}

/**
 * True only for VISIBLE; both INVISIBLE and GONE give false.
 */
val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}


/**
 * Not tied to any view: `func` gets each interpolated Int with the `ValueAnimator` default
 * interpolator, and the animator is started at once and not returned.
 */
inline fun animate(start: Int, end: Int, duration: Long = ANIM_DURATION, crossinline func: (Int) -> Unit) {
    ValueAnimator().apply {
        setIntValues(start, end)
        this.duration = duration
        addUpdateListener {
            func(it.animatedValue as Int)
        }
        start()
    }
}


inline fun animate(
    start: Float,
    end: Float,
    duration: Long = ANIM_DURATION,
    noinline onEnd: ((Animator) -> Unit)? = null,
    crossinline func: (Float) -> Unit
) {
    ValueAnimator().apply {
        setFloatValues(start, end)
        this.duration = duration
        onEnd?.let { doOnEnd(it) }
        addUpdateListener {
            func(it.animatedValue as Float)
        }
        start()
    }
}

/**
 * Invokes an action on the [View] when a layout has happened.
 *
 * It invokes the action immediately if the view has been laid out
 * prior to calling this extension function
 * else it waits for a layout event to occur before invoking the action.
 */
inline fun View.doOnLayout(crossinline action: (view: View) -> Unit) {
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        action(this) // View is laid out and not requesting a layout, run the action
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener before running the action keeps it one-shot, even if the
                // action causes another layout.
                view.removeOnLayoutChangeListener(this)
                action(view)
            }
        })
    }
}

/**
 * Unlike `doOnLayout`, this always waits for the next layout pass, even if the view is already
 * laid out.
 */
inline fun View.doOnNextLayout(crossinline action: (view: View) -> Unit) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            view.removeOnLayoutChangeListener(this)
            action(view)
        }
    })
}

inline fun View.doOnGlobalLayout(crossinline action: () -> Unit) {
    // Fires after any layout in the window's view tree, not only this view's, and removes itself
    // after the first call.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }
    })
}

/**
 * The listener stays registered. Old height is oldBottom minus oldTop: bounds 100..300 (200) then
 * a new height of 250 calls `action(250)`.
 */
fun View.onHeightChanged(action: (Int) -> Unit) {
    addOnLayoutChangeListener { v, _, _, _, _, _, oldTop, _, oldBottom ->
        if (v.height != oldBottom - oldTop) action(v.height)
    }
}


/**
 * Measures at the parent's exact width (or the view's own width if the parent is not a View) with
 * unspecified height, and returns the height the content wants. This overwrites the view's
 * measured size until the next layout.
 */
val View.wrapContentHeight: Int
    get() {
        val parentWidth = (parent as? View)?.width
        measure(
            View.MeasureSpec.makeMeasureSpec(parentWidth ?: width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return measuredHeight
    }

fun getValueAnimator(
    duration: Long = ANIM_DURATION,
    forward: Boolean = true,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    updateListener: (Float) -> Unit
): ValueAnimator {
    // Forward runs the fraction 0 to 1 and backward 1 to 0. The animator is returned unstarted.
    val animator =
        if (forward) ValueAnimator.ofFloat(0f, 1f) else ValueAnimator.ofFloat(1f, 0f)
    animator.addUpdateListener { updateListener(it.animatedValue as Float) }
    animator.setDuration(duration)
    animator.interpolator = interpolator
    return animator
}

/**
 * When wrapping content, showing defaults `fullHeight` to the measured content height and hiding
 * defaults it to the current height. Hiding ends at height 0 and alpha 0 without changing
 * visibility.
 */
fun View.animateVisible(
    visible: Boolean,
    wrapContent: Boolean = true,
    fullHeight: Int = if (visible && wrapContent) wrapContentHeight else if (wrapContent) _height else 0,
    duration: Long = ANIM_DURATION
): ValueAnimator? {

    // Already at the target size, so nothing is animated and null is returned.
    if ((visible && height == fullHeight) || (!visible && height == 0))
        return null

    val animator = getValueAnimator(
        duration,
        visible,
    ) {
        // Height and alpha follow the same fraction: with fullHeight 200, fraction 0.25 gives
        // height 50 and alpha 0.25.
        _height = (fullHeight * it).toInt()
        alpha = it
    }
    if (wrapContent && visible)
        // After expanding, the height goes back to WRAP_CONTENT so later content changes resize
        // the view. This also happens after a cancel.
        animator.doOnEnd { _height = ViewGroup.LayoutParams.WRAP_CONTENT }

    animator.start()
    return animator
}

@BindingAdapter("animateVisible")
fun View.animateVisible(show: Boolean) {
    val fullHeight = wrapContentHeight
    val animator = getValueAnimator(
        forward = show,
    ) {
        alpha = it
        _height = (it * fullHeight).toInt()
    }
    if (show)
        animator.doOnEnd { _height = ViewGroup.LayoutParams.WRAP_CONTENT }

    animator.start()
}

@BindingAdapter(value = ["animateVisible", "fullHeight"], requireAll = true)
fun View.animateVisible(show: Boolean, fullHeight: Float) {
    // `fullHeight` is in dp, and the final pixel height stays fixed rather than returning to
    // WRAP_CONTENT.
    val fullHeightPx = fullHeight.dp
    val animator = getValueAnimator(
        forward = show,
    ) {
        alpha = it
        _height = (it * fullHeightPx).toInt()
    }
    animator.start()
}

/**
 * Tag keys: `WAS_VISIBLE_TAG` holds the direction of a pending fade (true shows, false hides) and
 * is null when idle; `TARGET_ALPHA_TAG` holds the alpha a show aims for.
 */
private const val WAS_VISIBLE_TAG = -1282133481
private const val TARGET_ALPHA_TAG = -431929977

fun View.fadeTo(visible: Boolean, duration: Long = 500, startDelay: Long = 0, toAlpha: Float = 1f) {
    // Nothing to do when the view is already in the requested state, has no legacy view
    // `Animation` and no fade is pending.
    if (visible == (visibility == View.VISIBLE) && animation == null && getTag(WAS_VISIBLE_TAG) == null) return
    // A fade in the same direction is already running; a fade the other way falls through and
    // takes over from the current alpha.
    if (getTag(WAS_VISIBLE_TAG) == visible) return
    setTag(WAS_VISIBLE_TAG, visible)
    setTag(TARGET_ALPHA_TAG, toAlpha)

    // A show that starts fully opaque is reset to 0 so the fade can be seen; a partly faded view
    // continues from its current alpha.
    if (visible && alpha == 1f) alpha = 0f
    animate()
        .alpha(if (!visible) 0f else toAlpha)
        .withStartAction {
            // Visibility changes when the animation starts, after `startDelay`, so the view stays
            // hidden during the delay.
            if (visible) visibility = View.VISIBLE
        }
        .withEndAction {
            // `ViewPropertyAnimator` runs end actions only when the animation finishes normally,
            // so after a cancel the tag stays set until `cancelFade` clears it.
            setTag(WAS_VISIBLE_TAG, null)
            if (isAttachedToWindow && !visible) {
                visibility = View.GONE
            }
        }
        .setInterpolator(FastOutSlowInInterpolator())
        .setDuration(duration)
        .setStartDelay(startDelay)
        .start()
}

fun View.cancelFade() {
    // No pending fade means nothing to cancel; otherwise the view jumps to the fade's final state,
    // e.g. a pending hide gives GONE with alpha 0.
    val showAnim = getTag(WAS_VISIBLE_TAG) as? Boolean ?: return
    animate().cancel()
    visibility = if (showAnim) View.VISIBLE else View.GONE
    alpha = if (showAnim) {
        (getTag(TARGET_ALPHA_TAG) as? Float) ?: 1f
    } else 0f
    setTag(WAS_VISIBLE_TAG, null)
}

/**
 * Reaches only the direct children, not deeper descendants.
 */
fun View.cancelFadeRecursively() {
    cancelFade()
    (this as? ViewGroup)?.children?.forEach {
        it.cancelFade()
    }
}

/**
 * Returns null instead of throwing on a type mismatch. Because `T` is reified, the check is real
 * at runtime for non-generic types.
 */
inline fun <reified T> Any.castOrNull(): T? = this as? T

/**
 * The action also runs after a cancel, since a cancelled `Animator` reports the end as well.
 */
fun Animator.doOnEnd(action: (animator: Animator) -> Unit): Animator.AnimatorListener {
    val listener = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            action(animation)
        }

        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }
    addListener(listener)
    return listener
}

fun Animator.doOnStart(action: (animator: Animator) -> Unit): Animator.AnimatorListener {
    val listener = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
            action(animation)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }
    addListener(listener)
    return listener
}

/**
 * Depth-first pre-order walk over every descendant; the group itself is not passed to `block`.
 */
fun ViewGroup.map(block: (view: View) -> Unit) {
    val length = this.childCount
    for (i in 0 until length) {
        val view = this.getChildAt(i)
        block(view)
        if (view is ViewGroup) view.map(block)
    }
}

/**
 * Depth-first pre-order search that returns the first matching descendant, or null; the group
 * itself is not tested.
 */
fun ViewGroup.find(predicate: (view: View) -> Boolean): View? {
    val length = this.childCount
    for (i in 0 until length) {
        val view = this.getChildAt(i)
        if (predicate(view)) return view
        if (view is ViewGroup) {
            val match = view.find(predicate)
            if (match != null) return match
        }
    }
    return null
}

/**
 * Default duration in milliseconds for most helpers here; `fadeTo` defaults to 500.
 */
const val ANIM_DURATION = 150L

/**
 * Runs [start] while this view is attached to a window, and the stop that it returns when the view
 * leaves; it starts again when the view is back. A later call under the same tag [key] (the view
 * bound again) first stops this one's work and lets go of its listener.
 */
fun View.whileAttached(key: Int, start: () -> () -> Unit) {
    (getTag(key) as? Runnable)?.run()
    // Holds the stop returned by the current start; it is null while detached, so the stop runs
    // once per start.
    var stop: (() -> Unit)? = null
    val attachment = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) { stop = start() }
        override fun onViewDetachedFromWindow(v: View) { stop?.invoke(); stop = null }
    }
    // An already-attached view gets no attach callback after the listener is added, so the work
    // starts here.
    if (isAttachedToWindow) stop = start()
    addOnAttachStateChangeListener(attachment)
    // This Runnable is what the next call with the same key runs first: it removes the listener
    // and stops any running work.
    setTag(key, Runnable { removeOnAttachStateChangeListener(attachment); stop?.invoke(); stop = null })
}
