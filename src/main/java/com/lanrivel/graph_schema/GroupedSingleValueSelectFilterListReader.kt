/*
 * Turns one element of a response list into a GroupedSingleValueSelectFilter by opening it as a
 * nested object and delegating to GroupedSingleValueSelectFilterReader.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object GroupedSingleValueSelectFilterListReader :
        Function1<
                ResponseReader.ListItemReader,
                CatalogFiltersQuery.GroupedSingleValueSelectFilter> {
  override fun invoke(reader: ResponseReader.ListItemReader):
          CatalogFiltersQuery.GroupedSingleValueSelectFilter {
    // The cast to a non-null type throws if readObject yields null, so a null list element is not
    // accepted here.
    return reader.readObject(GroupedSingleValueSelectFilterReader) as
            CatalogFiltersQuery.GroupedSingleValueSelectFilter
  }
}
