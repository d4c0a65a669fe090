/*
 * Reads one response list element as a nested object and hands it to Value1Reader to build a
 * Value1.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object Value1ListReader : Function1<ResponseReader.ListItemReader, CatalogFiltersQuery.Value1> {
  override fun invoke(reader: ResponseReader.ListItemReader): CatalogFiltersQuery.Value1 {
    // Casting to the non-null type throws if readObject returns null.
    return reader.readObject(Value1Reader) as CatalogFiltersQuery.Value1
  }
}
