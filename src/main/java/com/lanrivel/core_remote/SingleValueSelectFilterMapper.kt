/*
 * Turns an Apollo ResponseReader into a CatalogFiltersQuery.SingleValueSelectFilter by handing the
 * reader to that type's constructor. map never returns null, even though the interface's type
 * parameter allows it.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.CatalogFiltersQuery
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class SingleValueSelectFilterMapper :
    ResponseFieldMapper<CatalogFiltersQuery.SingleValueSelectFilter?> {
  public override fun map(responseReader: ResponseReader):
      CatalogFiltersQuery.SingleValueSelectFilter =
      CatalogFiltersQuery.SingleValueSelectFilter(responseReader)
}
