/*
 * Every click goes through toggle, which flips isChecked and then calls the onCheckChanged
 * listener with the new value. setChecked only sets the value and notifies no one.
 */
package com.example.views

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/**
 * An animated toggle (the favorite heart): a tap flips checked, and onCheckChanged hears the new
 * state, to play the matching animation.
 */
class CheckableAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LottieAnimationView(context, attrs) {

    private var onChecked: (Boolean) -> Unit = {}

    var isChecked: Boolean = false
        private set

    init {
        // super is called directly, because this class's own setOnClickListener would wrap toggle
        // in a second toggle and undo every tap.
        super.setOnClickListener { toggle() }
    }

    fun setChecked(checked: Boolean) {
        isChecked = checked
    }

    fun onCheckChanged(listener: (Boolean) -> Unit) {
        onChecked = listener
    }

    fun toggle() {
        isChecked = !isChecked
        onChecked(isChecked)
    }

    /**
     * A click listener set from outside runs after the toggle.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener {
            toggle()
            // A tap on an unchecked view sets isChecked to true, the listener hears true, and then
            // l runs.
            l?.onClick(it)
        }
    }
}
