/*
 * Writes a list of RangeFilter objects into a response list writer by calling writeObject with
 * each element's marshaller.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseWriter

internal object RangeFiltersWriter :
        Function2<List<CatalogFiltersQuery.RangeFilter>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<CatalogFiltersQuery.RangeFilter>?,
    listOfResponses: ResponseWriter.ListItemWriter,
  ) {
    // A null list writes nothing; otherwise the elements are written in their list order.
    list?.let {
      for (element in list) {
        listOfResponses.writeObject(element.marshaller())
      }
    }
  }
}
