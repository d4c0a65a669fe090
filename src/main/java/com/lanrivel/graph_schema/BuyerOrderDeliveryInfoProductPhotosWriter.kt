/*
 * Writes each photo of a BuyerOrderDeliveryInfoQuery list through its marshaller into an Apollo
 * list writer; a null list writes nothing.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseWriter

internal object BuyerOrderDeliveryInfoProductPhotosWriter : Function2<List<BuyerOrderDeliveryInfoQuery.Photo>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<BuyerOrderDeliveryInfoQuery.Photo>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
