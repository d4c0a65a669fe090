/*
 * Adapts the response-field-mapper interface to GroupedSingleValueSelectFilter, passing the reader
 * unchanged to that type's invoke factory and adding no parsing of its own.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GroupedSingleValueSelectFilterMapper :
        ResponseFieldMapper<CatalogFiltersQuery.GroupedSingleValueSelectFilter> {
  override fun map(responseReader: ResponseReader):
          CatalogFiltersQuery.GroupedSingleValueSelectFilter {
    return CatalogFiltersQuery.GroupedSingleValueSelectFilter.invoke(responseReader)
  }
}
