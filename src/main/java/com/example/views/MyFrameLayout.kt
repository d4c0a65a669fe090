/*
 * Keeps a single height listener and calls it from onSizeChanged whenever the height differs from
 * the previous one.
 */
package com.example.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame the app's photo cells are built on.
 */
class MyFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Does nothing until a listener is set; a new listener replaces the old one.
     */
    private var onHeightChanged: (Int) -> Unit = {}

    /**
     * Called with the new height whenever the frame's height changes (a cell keeps its width in
     * proportion).
     */
    fun setOnHeightChanged(listener: (Int) -> Unit) {
        onHeightChanged = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Width-only changes are not reported; the first layout is reported when its height is
        // nonzero, since oldh is then 0.
        if (h != oldh) onHeightChanged(h)
    }
}
