/*
 * Declares the callback for tapping an active filter in the bar.
 */
package com.lanrivel.izi.pages.catalog.models

import com.example.global.datarepository.models.filters.RemovableFilter

/**
 * Receives a tap on an active filter of the catalog's filter bar, which removes it.
 */
interface RemovableFilterHandler {
    /**
     * Receives the tapped filter.
     */
    fun onFilterClicked(removableFilter: RemovableFilter)
}
