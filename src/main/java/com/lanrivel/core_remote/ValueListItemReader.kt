/*
 * Reads one list element as a nested object and delegates building it to ValueReader, so list
 * items and single Value fields are parsed the same way.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.CatalogFiltersQuery
import com.apollographql.apollo.api.internal.ResponseReader

internal object ValueListItemReader : (ResponseReader.ListItemReader) -> CatalogFiltersQuery.Value {
  public override fun invoke(reader: ResponseReader.ListItemReader): CatalogFiltersQuery.Value =
      reader.readObject<CatalogFiltersQuery.Value>(ValueReader)
}
