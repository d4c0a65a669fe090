/*
 * Flow collector that empties the view model's favoriteSearch whenever false is emitted and
 * ignores true.
 */
package com.lanrivel.izi.pages.catalog.presentation

import kotlinx.coroutines.flow.FlowCollector

class FavoriteSearchClearer(private val viewModel: CatalogViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            viewModel.favoriteSearch.clear()
        }
    }
}
