/*
 * Adapts Apollo's ResponseFieldMapper interface so that a response reader yields a
 * CatalogFiltersQuery.SelectFilter.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.CatalogFiltersQuery
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class SelectFilterMapper : ResponseFieldMapper<CatalogFiltersQuery.SelectFilter?> {
  /**
   * The interface's type is nullable, but this mapper never returns null because it always builds
   * a SelectFilter from the reader.
   */
  public override fun map(responseReader: ResponseReader): CatalogFiltersQuery.SelectFilter =
      CatalogFiltersQuery.SelectFilter(responseReader)
}
