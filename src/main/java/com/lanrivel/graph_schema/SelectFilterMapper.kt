/*
 * Plugs CatalogFiltersQuery.SelectFilter into Apollo's ResponseFieldMapper contract, passing the
 * given reader straight through to build it.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SelectFilterMapper: ResponseFieldMapper<CatalogFiltersQuery.SelectFilter?> {
    override fun map(reader: ResponseReader): CatalogFiltersQuery.SelectFilter? {
        return CatalogFiltersQuery.SelectFilter(reader)
    }
}
