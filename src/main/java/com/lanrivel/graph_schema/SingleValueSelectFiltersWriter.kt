/*
 * Writes a list of SingleValueSelectFilter objects into a response list writer, each element
 * serialized by the marshaller it supplies.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SingleValueSelectFiltersWriter :
        Function2<
                List<CatalogFiltersQuery.SingleValueSelectFilter>?,
                ResponseWriter.ListItemWriter,
                Unit> {
  override fun invoke(
    list: List<CatalogFiltersQuery.SingleValueSelectFilter>?,
    listOfResponses: ResponseWriter.ListItemWriter,
  ) {
    // A null list writes nothing; otherwise the elements are written in list order, so an empty
    // list also produces no writes.
    list?.let {
      for (element in list) {
        listOfResponses.writeObject(element.marshaller())
      }
    }
  }
}
