/*
 * Function-object form of Value parsing, used by ValueListItemReader; it calls Value's companion
 * invoke with the reader.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object ValueReader : (ResponseReader) -> CatalogFiltersQuery.Value {
    override fun invoke(reader: ResponseReader): CatalogFiltersQuery.Value {
        return CatalogFiltersQuery.Value.invoke(reader)
    }
}
