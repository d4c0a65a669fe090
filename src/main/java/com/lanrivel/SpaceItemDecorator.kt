/*
 * Sets a top offset on every item except the first.
 */
package com.lanrivel

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts size pixels of space between the rows of a list.
 */
class SpaceItemDecorator(private val size: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and NO_POSITION (-1) are not greater than 0, so they get no offset.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = size
    }
}
