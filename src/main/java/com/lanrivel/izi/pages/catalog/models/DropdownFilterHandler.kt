/*
 * Declares the callback for tapped dropdown filters.
 */
package com.lanrivel.izi.pages.catalog.models

import com.example.global.datarepository.models.filters.DropdownFilter

/**
 * Receives a tap on a dropdown filter of the catalog's filter bar.
 */
interface DropdownFilterHandler {
    /**
     * Receives the tapped filter itself.
     */
    fun onDropdownFilterClicked(dropdownFilter: DropdownFilter)
}
