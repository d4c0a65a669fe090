/*
 * Builds the leave-feedback list item from its layout. When the view is created, it wires the
 * not-now tap and star taps to a LeaveFeedbackHandler. There is no data binding, and compare
 * treats any two items as the same.
 */
package com.lanrivel.feedbackui.block

import android.view.View
import android.widget.TextView
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.feedbackui.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.views.feedback.AnimatedRatingBar

class LeaveFeedbackCU(
    private val _handler: LeaveFeedbackHandler
) : CompositeUnit {

    override val layoutId: Int = R.layout.item_leave_feedback

    override val clazz: Class<out Any> = LeaveFeedback::class.java

    override val createAction: (View) -> Unit = {
        it.findViewById<TextView>(R.id.notNow).onClick {
            // Calls the listing-specific callback, not onNotNowClicked.
            _handler.onNotNowClickedFromListing()
        }
        it.findViewById<AnimatedRatingBar>(R.id.ratingBar).listener = object : AnimatedRatingBar.OnStarClickedListener {
            override fun onStarClicked(position: Int) {
                // Passes the raw star position straight through, without checking its range.
                _handler.onStarClicked(position)
            }
        }
    }

    override val binding: Boolean = false

    override val compare: (old: Any, new: Any) -> Boolean
        get() = { _, _ -> true }
}
