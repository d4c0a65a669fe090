/*
 * Callback that a composite unit calls after a filter's values are committed.
 */
package com.lanrivel.izi.pages.catalog.filters.presentation.adapters

interface FilterChangedHandler {

    fun filterChangedChange()

}
