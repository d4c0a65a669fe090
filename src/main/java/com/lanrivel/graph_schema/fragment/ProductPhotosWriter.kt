/*
 * Writes a photos list item by item in list order, each Photo through its own marshaller; a null
 * list writes no items.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ProductPhotosWriter : Function2<List<OrderInfo.Photo>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<OrderInfo.Photo>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach(fun(it: OrderInfo.Photo) {
      listItemWriter.writeObject(it.marshaller())
    })
  }
}
