/*
 * Function object that, when invoked with Unit, reads the view model's current active filters and
 * passes them all to applyFilters.
 */
package com.lanrivel.izi.pages.catalog.presentation

import com.lanrivel.core_components.extensions.getSafeValue
import com.example.global.datarepository.models.filters.getAll

private class ApplyActiveFilters(private val viewModel: CatalogViewModel) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        viewModel.apply {
            applyFilters(filterDataRepository.activeFilters.getSafeValue().getAll())
        }
    }
}
