/*
 * Plugs CatalogFiltersQuery.SingleValueSelectFilter into Apollo's ResponseFieldMapper contract;
 * map does no reading itself and passes the reader on to build it.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SingleValueSelectFilterMapper: ResponseFieldMapper<CatalogFiltersQuery.SingleValueSelectFilter?> {
    override fun map(reader: ResponseReader): CatalogFiltersQuery.SingleValueSelectFilter? {
        return CatalogFiltersQuery.SingleValueSelectFilter(reader)
    }
}
