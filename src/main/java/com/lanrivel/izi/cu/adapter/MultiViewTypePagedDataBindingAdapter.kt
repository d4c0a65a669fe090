/*
 * Paged version of the multi-view-type adapter: PagedListAdapter holds the list and diffs it
 * through compare, and each bind resolves the item's view type and handler.
 */
package com.lanrivel.izi.cu.adapter

import androidx.paging.PagedListAdapter
import com.lanrivel.izi.cu.utils.SimpleDiffUtilCallback

abstract class MultiViewTypePagedDataBindingAdapter<T : Any>(compare: (T, T) -> Boolean): PagedListAdapter<T, SimpleViewHolder>(SimpleDiffUtilCallback(compare)) {
    abstract fun getViewType(item: T): Int
    abstract fun getHandlerForViewType(viewType: Int): Any?
    abstract fun getSpanSize(viewType: Int): Int

    /**
     * The item must be loaded, because a null item such as a placeholder throws here.
     */
    override fun getItemViewType(position: Int): Int = getViewType(getItem(position)!!)

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val item = getItem(position)!!
        holder.bind(item, getHandlerForViewType(getViewType(item)))
    }
}
