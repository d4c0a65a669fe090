/*
 * Finds the character under each touch and claims the event when a ClickableSpan covers it; other
 * touches, plain non-spannable text and a view not yet laid out fall back to the default handling.
 */
package com.example.views

import android.content.Context
import android.text.Spannable
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose links take taps only where they are: a tap on a link opens it, a tap
 * elsewhere goes to the view (the message bubble) as usual.
 */
class InterceptActionsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val spannable = text as? Spannable ?: return super.onTouchEvent(event)
        val layout = layout ?: return super.onTouchEvent(event)
        // Turns the touch point into layout coordinates by removing the padding and adding the
        // scroll.
        val x = event.x.toInt() - totalPaddingLeft + scrollX
        val y = event.y.toInt() - totalPaddingTop + scrollY
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        val link = spannable.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
            ?: return super.onTouchEvent(event)
        // Every event over a link returns true, so the view keeps receiving the gesture, but only
        // the lift runs onClick.
        if (event.action == MotionEvent.ACTION_UP) link.onClick(this)
        return true
    }
}
