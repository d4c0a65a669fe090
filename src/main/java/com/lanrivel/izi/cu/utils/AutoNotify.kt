/*
 * Applies a list swap to a RecyclerView adapter as fine-grained insert, remove, move and change
 * notifications computed from the two lists.
 */
package com.lanrivel.izi.cu.utils

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Swaps the adapter's list through update and tells the adapter only what changed between old and
 * new: compare finds the same entries, equality tells whether one changed.
 */
fun <T> RecyclerView.Adapter<*>.autoNotify(
    old: List<T>,
    new: List<T>,
    compare: (T, T) -> Boolean,
    update: () -> Unit
) {
    // The diff runs synchronously and before update, so old must still hold the previous items
    // when this is called.
    val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun getOldListSize(): Int = old.size

        override fun getNewListSize(): Int = new.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            compare(old[oldItemPosition], new[newItemPosition])

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            old[oldItemPosition] == new[newItemPosition]
    })
    // update must run before dispatch, because the notifications make the RecyclerView read the
    // adapter at the new positions.
    update()
    diff.dispatchUpdatesTo(this)
}
