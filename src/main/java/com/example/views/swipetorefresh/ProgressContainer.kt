/*
 * A FrameLayout that gives itself a fixed elevation of 5 on API 21 and later. It passes the start
 * and end of its view animation on to one optional AnimationListener, handing it the view's
 * current animation.
 */
package com.example.views.swipetorefresh

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.animation.Animation
import android.widget.FrameLayout

class ProgressContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var mListener: Animation.AnimationListener? = null

    init {
        if (Build.VERSION.SDK_INT >= 21) {
            elevation = 5f
        }
    }

    /**
     * Passing null clears the listener.
     */
    fun setAnimationListener(listener: Animation.AnimationListener?) {
        mListener = listener
    }

    override fun onAnimationStart() {
        super.onAnimationStart()
        mListener?.onAnimationStart(animation)
    }

    override fun onAnimationEnd() {
        super.onAnimationEnd()
        mListener?.onAnimationEnd(animation)
    }
}
