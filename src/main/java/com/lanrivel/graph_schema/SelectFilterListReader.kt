/*
 * Reads one response list element as a nested object and hands it to SelectFilterReader to build a
 * SelectFilter.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object SelectFilterListReader :
        Function1<ResponseReader.ListItemReader, CatalogFiltersQuery.SelectFilter> {
  override fun invoke(reader: ResponseReader.ListItemReader): CatalogFiltersQuery.SelectFilter {
    // Casting to the non-null type throws if readObject returns null.
    return reader.readObject(SelectFilterReader) as CatalogFiltersQuery.SelectFilter
  }
}
