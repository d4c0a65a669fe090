/*
 * Maps a non-paged adapter's positions to grid spans.
 */
package com.lanrivel.izi.pages.catalog.presentation.adapters

import androidx.recyclerview.widget.GridLayoutManager
import com.lanrivel.izi.cu.adapter.MultiViewTypeDataBindingAdapter

/**
 * Each row takes the columns its unit asks for.
 */
class CompositeUnitPagedAdapterSpanSizeLookup(
    private val adapter: MultiViewTypeDataBindingAdapter<*>,
) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Resolved through the row's view type.
     */
    override fun getSpanSize(position: Int): Int = adapter.getSpanSize(adapter.getItemViewType(position))
}
