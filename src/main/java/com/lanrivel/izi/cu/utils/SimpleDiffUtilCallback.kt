/*
 * Builds a DiffUtil item callback from a single identity function, leaving content checks to
 * equals.
 */
package com.lanrivel.izi.cu.utils

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Items are the same entry when compare says so; their content is the same when they are equal.
 */
class SimpleDiffUtilCallback<T : Any>(private val compare: (T, T) -> Boolean) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = compare(oldItem, newItem)

    /**
     * Content is compared with T's equals, so a type without its own equals counts every new
     * instance as changed.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
