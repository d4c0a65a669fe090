/*
 * Maps a paged adapter's positions to grid spans.
 */
package com.lanrivel.izi.pages.catalog.presentation.adapters

import androidx.recyclerview.widget.GridLayoutManager
import com.lanrivel.izi.cu.adapter.MultiViewTypePagedDataBindingAdapter

/**
 * Each row of a paged list takes the columns its unit asks for.
 */
class CompositeUnitMultiTypedPagedAdapterSpanSizeLookup(
    private val adapter: MultiViewTypePagedDataBindingAdapter<*>,
) : GridLayoutManager.SpanSizeLookup() {
    /**
     * The span size is looked up through the row's view type.
     */
    override fun getSpanSize(position: Int): Int = adapter.getSpanSize(adapter.getItemViewType(position))
}
