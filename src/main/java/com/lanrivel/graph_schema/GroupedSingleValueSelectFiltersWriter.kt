/*
 * Writes a list of GroupedSingleValueSelectFilter objects into a response list writer, each
 * through the marshaller that the element supplies.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GroupedSingleValueSelectFiltersWriter :
        Function2<
                List<CatalogFiltersQuery.GroupedSingleValueSelectFilter>?,
                ResponseWriter.ListItemWriter,
                Unit> {
  override fun invoke(
    list: List<CatalogFiltersQuery.GroupedSingleValueSelectFilter>?,
    listOfResponses: ResponseWriter.ListItemWriter,
  ) {
    // A null list writes nothing; otherwise the elements are written in list order, one
    // writeObject call each, so an empty list writes none.
    list?.let {
      for (element in list) {
        listOfResponses.writeObject(element.marshaller())
      }
    }
  }
}
