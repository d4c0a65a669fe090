/*
 * Writes a product's photos as response list items, each one serialized through its own
 * marshaller, and writes no items when the list is null.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object OrderInfoProductMarshallerPhotos :
        Function2<List<OrderInfo.Photo>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<OrderInfo.Photo>?, listItemWriter: ResponseWriter.ListItemWriter) {
      list?.forEach { listItemWriter.writeObject(
          it.marshaller()) }
  }
}
