/*
 * Writes a list of Value1 objects into a response list writer, each element through its own
 * marshaller.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Value1ListWriter : Function2<List<CatalogFiltersQuery.Value1?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<CatalogFiltersQuery.Value1?>?, listOfResponses: ResponseWriter.ListItemWriter) {
    list?.let {
      for (element in list) {
        // Unlike the other list writers, elements may be null; a null element passes null to
        // writeObject rather than being skipped.
        listOfResponses.writeObject(element?.marshaller())
      }
    }
  }
}
