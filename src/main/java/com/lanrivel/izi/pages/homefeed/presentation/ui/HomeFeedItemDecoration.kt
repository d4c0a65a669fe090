/*
 * Computes the offsets of each item from the feed list, which the lambda reads again on every
 * call, so the latest list is always used.
 */
package com.lanrivel.izi.pages.homefeed.presentation.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_ui_ext.getDp
import com.lanrivel.productdbapi.ProductUI

/**
 * Spacing of the home feed's two-column grid: product cards get a gap around them, half of it on
 * the side they share with the other column; full-width rows keep their own margins.
 */
class HomeFeedItemDecoration(private val list: () -> List<Any>) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Non-product rows get no offset, and so do positions outside the list, such as -1 for a
        // view that is not bound.
        if (list().getOrNull(position) !is ProductUI) return
        val gap = GAP.getDp().toInt()
        // The column of a product is counted from the first product after the last full-width row.
        val column = list().subList(0, position).takeLastWhile { it is ProductUI }.size % 2
        // Example with a gap of 8: for [Title, P, P, P], position 3 has two products before it, so
        // its column is 0 and it gets left 8, right 4. Column 1 gets left 4 and right 8. Top and
        // bottom are always 4.
        outRect.set(if (column == 0) gap else gap / 2, gap / 2, if (column == 0) gap / 2 else gap, gap / 2)
    }

    private companion object {
        const val GAP = 8
    }
}
