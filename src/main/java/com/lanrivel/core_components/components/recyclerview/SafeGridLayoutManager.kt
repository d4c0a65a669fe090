/*
 * The same guard as SafeLinearLayoutManager, applied to grids: an IndexOutOfBoundsException from a
 * layout pass is swallowed, and predictive animations are off.
 */
package com.lanrivel.core_components.components.recyclerview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid layout manager that survives the adapter changing under a running layout, as
 * SafeLinearLayoutManager does.
 */
open class SafeGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
        }
    }

    /**
     * Returning false makes RecyclerView skip the pre-layout pass that predictive animations need.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
