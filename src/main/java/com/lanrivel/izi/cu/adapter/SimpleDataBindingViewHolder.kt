/*
 * Binds the item and an optional handler into a data-binding layout, then applies the bindings
 * immediately.
 */
package com.lanrivel.izi.cu.adapter

import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR

class SimpleDataBindingViewHolder(private val binding: ViewDataBinding) : SimpleViewHolder(binding.root) {
    override fun bind(obj: Any, handler: Any?) {
        binding.setVariable(BR.item, obj)

        // A null handler keeps whatever handler the binding already held.
        if (handler != null) {
            binding.setVariable(BR.handler, handler)
        }

        binding.executePendingBindings()
    }
}
