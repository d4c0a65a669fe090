/*
 * Turns each pagination state into one Boolean for the wrapped collector.
 */
package com.lanrivel.izi.pages.catalog.presentation

import com.lanrivel.core_components.pagination.PaginationDataSource
import kotlinx.coroutines.flow.FlowCollector

class IsFirstPageErrorCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<PaginationDataSource.State> {
    override suspend fun emit(value: PaginationDataSource.State) {
        // This is true only for an Error on page 0, so an Error on page 1 gives false.
        collector.emit(value is PaginationDataSource.State.Error && value.page == 0)
    }
}
