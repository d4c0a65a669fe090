/*
 * Adds one row after the paged items and reports it with EXTRA_ROW_TYPE, while other positions
 * keep the parent's typing.
 */
package com.lanrivel.izi.cu.adapter

import com.lanrivel.izi.cu.base.CompositeUnit

abstract class PagedWithExtraRow<T: Any> (
    types: Map<Class<*>, Int>,
    handlers: Map<Int, Any> = emptyMap(),
    compare: (T, T) -> Boolean,
    private val extraCU: CompositeUnit,
    private val extraItem: Any
): MultiTypedPagedDataBindingAdapter<T>(types, handlers, compare) {
    /**
     * With 5 paged items the count is 6, so position 5 is the extra row.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == itemCount - 1) EXTRA_ROW_TYPE else super.getItemViewType(position)

    override fun getItemCount(): Int = super.getItemCount() + 1
}
