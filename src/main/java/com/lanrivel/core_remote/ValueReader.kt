/*
 * Holds Value parsing as a function object that ValueListItemReader passes to readObject, building
 * each nested CatalogFiltersQuery.Value from its reader.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.CatalogFiltersQuery
import com.apollographql.apollo.api.internal.ResponseReader

internal object ValueReader : (ResponseReader) -> CatalogFiltersQuery.Value {
  public override fun invoke(reader: ResponseReader): CatalogFiltersQuery.Value =
      CatalogFiltersQuery.Value(reader)
}
