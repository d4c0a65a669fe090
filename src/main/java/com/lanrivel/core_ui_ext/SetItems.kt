/*
 * Lets data-binding layouts fill a RecyclerView through an "items" attribute.
 */
package com.lanrivel.core_ui_ext

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter

@BindingAdapter("items")
fun RecyclerView.setItems(items: List<@JvmSuppressWildcards Any?>?) {

    (adapter as? MultiTypedDataBindingAdapter<Any>)?.setItems(items?.filterNotNull() ?: emptyList())

}
