/*
 * Adapts the response-field-mapper interface to RangeFilter by passing the reader unchanged to
 * RangeFilter's invoke factory.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RangeFilterMapper : ResponseFieldMapper<CatalogFiltersQuery.RangeFilter> {
  override fun map(responseReader: ResponseReader): CatalogFiltersQuery.RangeFilter {
    return CatalogFiltersQuery.RangeFilter.invoke(responseReader)
  }
}
