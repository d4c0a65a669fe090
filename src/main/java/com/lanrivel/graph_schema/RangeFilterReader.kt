/*
 * Wraps RangeFilter's invoke factory as a function object, which RangeFilterListReader passes to
 * readObject.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object RangeFilterReader : Function1<ResponseReader, CatalogFiltersQuery.RangeFilter> {
  override fun invoke(reader: ResponseReader): CatalogFiltersQuery.RangeFilter {
    return CatalogFiltersQuery.RangeFilter.invoke(reader)
  }
}
