/*
 * Maps positions to grid spans for a paged adapter with one trailing row.
 */
package com.lanrivel.izi.pages.catalog.presentation.adapters

import androidx.recyclerview.widget.GridLayoutManager
import com.lanrivel.izi.cu.adapter.PagedWithExtraRow

/**
 * The paged rows take the columns their units ask for; the extra row after them takes the whole
 * width (spanCount).
 */
class CompositeUnitPagedExtraAdapterSpanSizeLookup(
    private val adapter: PagedWithExtraRow<*>,
    private val spanCount: Int,
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (position == adapter.itemCount - 1) spanCount
        else adapter.getSpanSize(adapter.getItemViewType(position))
}
