/*
 * Exposes a pagination state flow as a Boolean flow that flags a failed first page.
 */
package com.lanrivel.izi.pages.catalog.presentation

import com.lanrivel.core_components.pagination.PaginationDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsFirstPageErrorFlow(
    private val source: Flow<PaginationDataSource.State>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call collects the source again and converts every state as it arrives.
        source.collect(IsFirstPageErrorCollector(collector))
    }
}
