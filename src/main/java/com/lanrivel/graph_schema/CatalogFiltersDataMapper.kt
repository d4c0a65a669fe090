/*
 * Parses a CatalogFiltersQuery response's Data by handing the Apollo reader to Data's own invoke
 * parser.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CatalogFiltersDataMapper : ResponseFieldMapper<CatalogFiltersQuery.Data> {
  override fun map(responseReader: ResponseReader): CatalogFiltersQuery.Data {
    return CatalogFiltersQuery.Data.invoke(responseReader)
  }
}
