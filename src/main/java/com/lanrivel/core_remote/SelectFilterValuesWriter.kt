package com.lanrivel.core_remote

import com.lanrivel.graph_schema.CatalogFiltersQuery
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes a nullable list of nullable values; a null list writes nothing.
 */
internal object SelectFilterValuesWriter :
    (List<CatalogFiltersQuery.Value?>?, ResponseWriter.ListItemWriter) -> Unit {
  public override fun invoke(
    item: List<CatalogFiltersQuery.Value?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // Null entries are written as null objects to keep list positions
    item?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
