/*
 * Mapper form of Value parsing for callers that expect a ResponseFieldMapper; map hands the reader
 * unchanged to CatalogFiltersQuery.Value.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ValueMapper: ResponseFieldMapper<CatalogFiltersQuery.Value?> {
    override fun map(reader: ResponseReader): CatalogFiltersQuery.Value? {
        return CatalogFiltersQuery.Value(reader)
    }
}
