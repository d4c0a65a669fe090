/*
 * Lets layouts bind an "items" list to a RecyclerView; a null list becomes empty, and adapters
 * that are not a MultiTypedDataBindingAdapter are skipped.
 */
@file:JvmName("SetItemsKt")

package com.tellevik

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter

@BindingAdapter("items")
fun RecyclerView.setItems(items: List<Any>?) {
    (adapter as? MultiTypedDataBindingAdapter<Any>)?.setItems(items ?: listOf())
}
