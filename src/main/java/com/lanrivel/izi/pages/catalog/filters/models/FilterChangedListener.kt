/*
 * Declares the callback through which filter rows report edits.
 */
package com.lanrivel.izi.pages.catalog.filters.models

/**
 * Told when a filter of the filters page changed in a way that needs no new filter list.
 */
interface FilterChangedListener {
    /**
     * SingleCheckboxCompositeUnit calls it only after writing a new state.
     */
    fun filterChanged()
}
