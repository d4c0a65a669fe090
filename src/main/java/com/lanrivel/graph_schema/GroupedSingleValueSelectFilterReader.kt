/*
 * Wraps GroupedSingleValueSelectFilter's invoke factory as a function object, so list readers can
 * pass it to readObject for each nested element.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object GroupedSingleValueSelectFilterReader :
        Function1<ResponseReader, CatalogFiltersQuery.GroupedSingleValueSelectFilter> {
  override fun invoke(reader: ResponseReader): CatalogFiltersQuery.GroupedSingleValueSelectFilter {
    return CatalogFiltersQuery.GroupedSingleValueSelectFilter.invoke(reader)
  }
}
