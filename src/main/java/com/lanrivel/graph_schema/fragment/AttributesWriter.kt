/*
 * Writes a nullable list of product attributes into a response, one marshaller per element.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AttributesWriter : Function2<List<ProductFullInfo.Attribute?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ProductFullInfo.Attribute?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, and a null element passes a null marshaller instead of being
    // skipped.
    if(list != null) for (listItem in list) {
      listItemWriter.writeObject(listItem?.marshaller())
    }
  }
}
