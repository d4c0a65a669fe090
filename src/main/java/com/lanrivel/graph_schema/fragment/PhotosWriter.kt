/*
 * Writes a nullable list of product photos into a response, one marshaller per element.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PhotosWriter : Function2<List<ProductFullInfo.Photo?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ProductFullInfo.Photo?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, and a null element passes a null marshaller instead of being
    // skipped.
    if(list != null) for (listItem in list) {
      listItemWriter.writeObject(listItem?.marshaller())
    }
  }
}
