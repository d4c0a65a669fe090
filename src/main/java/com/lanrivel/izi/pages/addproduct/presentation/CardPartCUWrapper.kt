package com.lanrivel.izi.pages.addproduct.presentation

import android.view.View
import android.view.ViewGroup
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.setMargins
import com.lanrivel.izi.cu.adapter.SimpleViewHolder
import com.lanrivel.izi.cu.base.CompositeUnit

class CardPartCUWrapper(
    private val compositeUnit: CompositeUnit,
) : CompositeUnit by compositeUnit {

    /**
     * Runs the wrapped unit's create action first, then sets 8dp top and bottom margins,
     * overriding any it set.
     */
    override val createAction: ((View) -> Unit)?
        get() = {
            compositeUnit.createAction?.invoke(it)
            (8.dp.toInt()).let { offset ->
                it.setMargins(
                    top = offset,
                    bottom = offset
                )
            }
        }

    // Builds the holder through the interface default so it uses this wrapper's layout and settings
    override fun getViewHolder(
        parent: ViewGroup,
        recyclable: Boolean
    ): SimpleViewHolder = super.getViewHolder(parent, recyclable).also {
        // Holder is returned unchanged; this line has no effect.
        it.itemView
    }
}
