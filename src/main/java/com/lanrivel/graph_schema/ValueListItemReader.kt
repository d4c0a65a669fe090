/*
 * Reads each list element as a nested object, letting ValueReader turn it into a
 * CatalogFiltersQuery.Value.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object ValueListItemReader : (ResponseReader.ListItemReader) -> CatalogFiltersQuery.Value {
    override fun invoke(reader: ResponseReader.ListItemReader): CatalogFiltersQuery.Value {
        return reader.readObject(ValueReader)
    }
}
