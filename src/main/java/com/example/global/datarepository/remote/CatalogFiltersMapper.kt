package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.CatalogFiltersQuery.Data
import com.example.global.datarepository.models.filters.Filter

/**
 * Создаёт [Pair] из [List] объектов [Filter] и [Int] из [Data].
 */
internal object CatalogFiltersMapper: (Data) -> Pair<List<Filter>, Int> {
    /**
     * Второй элемент пары формирует mapToFilters вместе со списком фильтров.
     */
    override fun invoke(data: Data): Pair<List<Filter>, Int> = data.mapToFilters().run { first to (second ?: 0) }
}
