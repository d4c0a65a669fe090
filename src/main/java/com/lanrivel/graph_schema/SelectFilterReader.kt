/*
 * Wraps SelectFilter's invoke factory as a function object, which SelectFilterListReader passes to
 * readObject.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object SelectFilterReader : Function1<ResponseReader, CatalogFiltersQuery.SelectFilter> {
  override fun invoke(reader: ResponseReader): CatalogFiltersQuery.SelectFilter {
    return CatalogFiltersQuery.SelectFilter.invoke(reader)
  }
}
