/*
 * A horizontal row of five Lottie star views used as a tap-to-rate control, with zero-based
 * positions 0 to 4. Constructors that receive an AttributeSet read showAnimation from it. On
 * attach, after layout, the stars either play a staggered show animation or jump to its end. A tap
 * reports the star's position to the listener and replays a staggered tap animation up to that
 * star.
 */
package com.example.views.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.lanrivel.core_ui_ext.doOnLayout
import com.lanrivel.core_ui_ext.getDp
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.set_height
import com.lanrivel.core_ui_ext.set_width
import com.lanrivel.core_ui_ext.setMargins
import com.example.logger.Logger
import com.example.views.R

class AnimatedRatingBar : LinearLayout {

    /**
     * With no listener set, taps still play the tap animation.
     */
    var listener: OnStarClickedListener? = null

    /**
     * Read only in playShowAnimation, reached from onAttachedToWindow, so a change after attach
     * shows only on the next attach; the single-argument constructor never parses attrs and keeps
     * true.
     */
    var showAnimation = true

    constructor(context: Context) : super(context) {
        orientation =
            HORIZONTAL
        gravity =
            Gravity.CENTER_HORIZONTAL
        // Children are later cast to LottieAnimationView by index, so adding any other kind of
        // child here would throw ClassCastException.
        addView(getStarView(0))
        addView(getStarView(1))
        addView(getStarView(2))
        addView(getStarView(3))
        addView(getStarView(4))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation =
            HORIZONTAL
        gravity =
            Gravity.CENTER_HORIZONTAL
        addView(getStarView(0))
        addView(getStarView(1))
        addView(getStarView(2))
        addView(getStarView(3))
        addView(getStarView(4))
        parseAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        orientation =
            HORIZONTAL
        gravity =
            Gravity.CENTER_HORIZONTAL
        addView(getStarView(0))
        addView(getStarView(1))
        addView(getStarView(2))
        addView(getStarView(3))
        addView(getStarView(4))
        parseAttrs(attrs)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        doOnLayout {
            playShowAnimation()
        }
    }

    /**
     * Walks only the attributes actually present in attrs; if showAnimation is absent the current
     * value stays, and any other index is only logged.
     */
    private fun parseAttrs(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.AnimatedRatingBar,
            0,
            0
        )
        val n = ta.indexCount
        for (i in 0 until n) {
            val attr =
                ta.getIndex(i)
            if (attr == R.styleable.AnimatedRatingBar_showAnimation) {
                showAnimation =
                    ta.getBoolean(
                        attr,
                        true
                    )
            } else {
                Logger.debug(
                    "TAG",
                    "Unknown attribute for ${javaClass}: $attr"
                )
            }
        }
        ta.recycle()
    }

    private fun getStarView(position: Int): LottieAnimationView {
        val view = LottieAnimationView(context)
        // The click lambda captures position, so each star reports its own index no matter when it
        // is tapped.
        view.doOnLayout {
            val sideMargin = 8.getDp().toInt()
            view.set_width(40.getDp().toInt())
            view.set_height(57.getDp().toInt())
            view.setMargins(top = sideMargin, bottom = sideMargin)
            view.onClick {
                listener?.onStarClicked(position)
                playTapAnimation(position)
            }
        }
        return view
    }

    private fun playShowAnimation() {
        // Each star's start is delayed by i * 100 ms, so star 0 starts at once and star 4 after
        // 400 ms.
        if (showAnimation) {
            (0 until childCount).forEach { i ->
                postDelayed({
                    (getChildAt(i) as LottieAnimationView).run {
                        setAnimation(R.raw.star_show)
                        playAnimation()
                    }
                }, i * 100L)
            }
        } else {
            (0 until childCount).forEach { i ->
                (getChildAt(i) as LottieAnimationView).run {
                    // Without the show animation, each star loads star_show and sits on its last
                    // frame at progress 1.
                    setAnimation(R.raw.star_show)
                    progress = 1f
                }
            }
        }
    }

    private fun playTapAnimation(position: Int) {
        (0 until childCount).forEach { i ->
            with(getChildAt(i) as LottieAnimationView) {
                progress =
                    1f
                setAnimation(R.raw.star_show)
                // Tapping position 2 replays star_tap from progress 0 on stars 0, 1 and 2 after 0,
                // 100 and 200 ms; stars 3 and 4 only get star_show reloaded.
                if (i <= position) {
                    postDelayed({
                        setAnimation(R.raw.star_tap)
                        progress = 0f
                        playAnimation()
                    }, i * 100L)
                }
            }
        }
    }

    public interface OnStarClickedListener {
        fun onStarClicked(position: Int)
    }
}
