/*
 * Wraps SingleValueSelectFilter's invoke factory as a function object, so
 * SingleValueSelectFilterListReader can pass it to readObject.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object SingleValueSelectFilterReader :
        Function1<ResponseReader, CatalogFiltersQuery.SingleValueSelectFilter> {
  override fun invoke(reader: ResponseReader): CatalogFiltersQuery.SingleValueSelectFilter {
    return CatalogFiltersQuery.SingleValueSelectFilter.invoke(reader)
  }
}
