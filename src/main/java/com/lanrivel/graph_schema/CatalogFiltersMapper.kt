/*
 * Adapts the response-field-mapper interface to CatalogFilters by passing the whole reader to that
 * type's invoke factory, adding no parsing of its own.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CatalogFiltersMapper : ResponseFieldMapper<CatalogFiltersQuery.CatalogFilters> {
  override fun map(responseReader: ResponseReader): CatalogFiltersQuery.CatalogFilters {
    return CatalogFiltersQuery.CatalogFilters.invoke(responseReader)
  }
}
