/*
 * A vertical LinearLayout that flips between strings using two TextView children, which it reads
 * by position. Each constructor sets the container's height to what getWrapContentHeight reports
 * for the first child. start runs a loop on the main thread that puts each string into the second
 * child and fades out the first. It then copies the string into the first child and restores its
 * height and full alpha. The coroutine scope is cancelled when the view is detached from the
 * window.
 */
package com.example.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import com.lanrivel.core_ui_ext.animateVisible
import com.lanrivel.core_ui_ext.cycle
import com.lanrivel.core_ui_ext.getWrapContentHeight
import com.lanrivel.core_ui_ext.set_height
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TextFlipper : LinearLayout {

    /**
     * Children are looked up by index on each access, so the layout must hold TextViews at
     * positions 0 and 1, or the cast throws.
     */
    internal val textView1 get() = getChildAt(0) as TextView
    internal val textView2 get() = getChildAt(1) as TextView


    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        // A view being constructed is usually not laid out yet, so the doOnLayout branch usually
        // runs, after inflated children have been added.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) set_height(getWrapContentHeight(textView1))
        else doOnLayout {
            set_height(getWrapContentHeight(textView1))
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        // Same height setup as the one-argument constructor.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) set_height(getWrapContentHeight(textView1))
        else doOnLayout {
            set_height(getWrapContentHeight(textView1))
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) set_height(getWrapContentHeight(textView1))
        else doOnLayout {
            set_height(getWrapContentHeight(textView1))
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        orientation = VERTICAL
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) set_height(getWrapContentHeight(textView1))
        else doOnLayout {
            set_height(getWrapContentHeight(textView1))
        }
    }

    private fun start(data: List<String>) {
        val container = this
        // Only the outer coroutine uses this dispatcher; every view change runs in the
        // Dispatchers.Main child.
        val scope = CoroutineScope(Dispatchers.Default)
        // Cancels the flipping when the view leaves the window
        val attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                scope.cancel()
            }
        }
        container.addOnAttachStateChangeListener(attachListener)

        scope.launch {
            launch(Dispatchers.Main) {
                cycle(data).forEach { str ->
                    textView2.text = str
                    // While the first child fades over 500 ms, the second already holds the new
                    // string.
                    textView1.animateVisible(visible = false, duration = 500)
                    delay(1000)
                    // After the fade, the first child takes the same string at full alpha, so each
                    // item waits at least 3000 ms in total.
                    textView1.text = str
                    textView1.set_height(ViewGroup.LayoutParams.WRAP_CONTENT)
                    textView1.alpha = 1f
                    delay(2000)
                }
            }
            container.removeOnAttachStateChangeListener(attachListener)
        }
    }
}
