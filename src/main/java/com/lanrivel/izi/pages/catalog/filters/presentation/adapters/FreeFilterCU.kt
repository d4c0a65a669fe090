/*
 * Binds a FreeFilter item to the item_filter_free row and passes each toggle of its switch,
 * together with that filter, to the CheckboxHandler.
 */
package com.lanrivel.izi.pages.catalog.filters.presentation.adapters

import android.view.View
import android.widget.Switch
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.global.datarepository.models.filters.CheckboxHandler
import com.example.global.datarepository.models.filters.FreeFilter

class FreeFilterCU(override val handler: CheckboxHandler) : CompositeUnit {
    override val clazz = FreeFilter::class.java

    override val layoutId = R.layout.item_filter_free

    override val compare: (Any, Any) -> Boolean = { f, s -> true }

    /**
     * The switch keeps only one checked-change listener, so setting it on every bind replaces the
     * previous one and a reused row reports only its current filter.
     */
    override val action: (View, Any) -> Unit = { v, a ->
        a as FreeFilter
        v.findViewById<Switch>(R.id.switchButton).setOnCheckedChangeListener { buttonView, isChecked ->
            handler.onCheckboxSwitched(a, isChecked)
        }
    }
}
