/*
 * Parses one element of a response list into a SingleValueSelectFilter by reading it as a nested
 * object through SingleValueSelectFilterReader.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object SingleValueSelectFilterListReader :
        Function1<
                ResponseReader.ListItemReader, CatalogFiltersQuery.SingleValueSelectFilter> {
  override fun invoke(
    reader: ResponseReader.ListItemReader,
  ): CatalogFiltersQuery.SingleValueSelectFilter {
    // The cast to a non-null type throws if readObject yields null for this element.
    return reader.readObject(SingleValueSelectFilterReader) as
            CatalogFiltersQuery.SingleValueSelectFilter
  }
}
