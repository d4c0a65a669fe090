/*
 * Reads one response list element as a nested object and hands it to RangeFilterReader to build a
 * RangeFilter.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object RangeFilterListReader :
        Function1<ResponseReader.ListItemReader, CatalogFiltersQuery.RangeFilter> {
  override fun invoke(reader: ResponseReader.ListItemReader): CatalogFiltersQuery.RangeFilter {
    // Casting to the non-null type throws if readObject returns null.
    return reader.readObject(RangeFilterReader) as CatalogFiltersQuery.RangeFilter
  }
}
