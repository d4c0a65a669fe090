/*
 * Builds the top-level catalog filters query result by handing the whole response reader to
 * CatalogFiltersQuery.Data.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper: ResponseFieldMapper<CatalogFiltersQuery.Data?> {
    override fun map(reader: ResponseReader): CatalogFiltersQuery.Data? {
        return CatalogFiltersQuery.Data(reader)
    }
}
