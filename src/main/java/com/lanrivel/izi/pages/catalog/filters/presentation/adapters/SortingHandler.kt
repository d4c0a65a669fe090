/*
 * Declares the callback for a tapped sort choice.
 */
package com.lanrivel.izi.pages.catalog.filters.presentation.adapters

import com.example.global.datarepository.models.filters.RadioButtonFilterItem

interface SortingHandler {
    /**
     * Receives the tapped choice.
     */
    fun onSortingSelected(radioButtonFilterItem: RadioButtonFilterItem)
}
