/*
 * Builds the top-level CatalogFiltersQuery.Data from an Apollo ResponseReader by passing the
 * reader to Data's constructor, and map never returns null.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.CatalogFiltersQuery
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class DataMapper : ResponseFieldMapper<CatalogFiltersQuery.Data?> {
  public override fun map(responseReader: ResponseReader): CatalogFiltersQuery.Data =
      CatalogFiltersQuery.Data(responseReader)
}
