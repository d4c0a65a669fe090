/*
 * Supplies a ResponseFieldMapper for CatalogFiltersQuery.Value1, leaving all field reading to
 * Value1 by handing it the reader unchanged.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Value1Mapper: ResponseFieldMapper<CatalogFiltersQuery.Value1?> {
    override fun map(reader: ResponseReader): CatalogFiltersQuery.Value1? {
        return CatalogFiltersQuery.Value1(reader)
    }
}
