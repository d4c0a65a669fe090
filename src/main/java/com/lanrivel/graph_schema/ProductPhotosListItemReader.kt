/*
 * Reads one photo list element: readObject enters the element's object and
 * BuyerOrderDeliveryInfoProductPhotoReader turns it into a Photo.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductPhotosListItemReader : Function1<ResponseReader.ListItemReader,
    BuyerOrderDeliveryInfoQuery.Photo> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader):
      BuyerOrderDeliveryInfoQuery.Photo = listItemReader.readObject(BuyerOrderDeliveryInfoProductPhotoReader)
}
