/*
 * Turns each pagination state into one Boolean for the wrapped collector.
 */
package com.lanrivel.izi.pages.catalog.presentation

import com.lanrivel.core_components.pagination.PaginationDataSource
import kotlinx.coroutines.flow.FlowCollector

class IsLoadedEmptyCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<PaginationDataSource.State> {
    override suspend fun emit(value: PaginationDataSource.State) {
        // A later non-empty state emits false, which clears an earlier true.
        collector.emit(value is PaginationDataSource.State.LoadedEmpty)
    }
}
