/*
 * Overrides two hooks of LinearLayoutManager; the JvmOverloads constructor gives Java callers the
 * vertical, non-reversed defaults.
 */
package com.lanrivel.core_components.components.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A linear layout manager that survives the adapter changing under a running layout: the
 * inconsistency RecyclerView reports then is dropped, and the next layout pass puts it right.
 */
open class SafeLinearLayoutManager @JvmOverloads constructor(
    context: Context?,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            // Only IndexOutOfBoundsException is caught; any other layout error still propagates.
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
        }
    }

    /**
     * Returning false turns off the pre-layout pass of predictive animations, so item changes
     * animate without it.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
