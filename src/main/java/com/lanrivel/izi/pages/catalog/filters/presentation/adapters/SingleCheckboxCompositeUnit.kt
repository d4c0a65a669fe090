/*
 * Binds a SingleCheckBoxFilter row and writes checkbox taps into its filter.
 */
package com.lanrivel.izi.pages.catalog.filters.presentation.adapters

import android.view.View
import android.widget.CompoundButton
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.catalog.filters.models.FilterChangedListener
import com.example.global.datarepository.models.filters.SingleCheckBoxFilter

/**
 * One checkbox of a grouped filter on the filters page; checking it changes the filter.
 */
class SingleCheckboxCompositeUnit(private val listener: FilterChangedListener) : CompositeUnit {
    override val clazz: Class<*> = SingleCheckBoxFilter::class.java
    override val layoutId: Int = R.layout.item_filter_single_checkbox
    /**
     * Two rows are the same when both are SingleCheckBoxFilters with one id.
     */
    override val compare: (Any, Any) -> Boolean = { f, s -> f is SingleCheckBoxFilter && s is SingleCheckBoxFilter && f.id == s.id }

    /**
     * The change listener is set anew on each bind, so a reused view reports to its latest item.
     */
    override val action: (View, Any) -> Unit = { view, item ->
        item as SingleCheckBoxFilter
        view.findViewById<CompoundButton>(R.id.checkbox).setOnCheckedChangeListener { _, checked ->
            if (item.selected != checked) {
                item.selected = checked
                listener.filterChanged()
            }
        }
    }
}
