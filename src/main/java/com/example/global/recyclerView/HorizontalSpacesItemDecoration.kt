/*
 * Gives every item after the first a left offset of space. With space 16, items 0, 1 and 2 get 0,
 * 16 and 16, and a view with no adapter position (-1) gets none.
 */
package com.example.global.recyclerView

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space pixels between the items of a horizontal list.
 */
class HorizontalSpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = space
    }
}
