/*
 * Reads one entry of a product's photo list by opening the list item as a nested object and then
 * parsing it into an OrderInfo.Photo.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderInfoProductCompanionInvokePhotos :
        Function1<ResponseReader.ListItemReader, OrderInfo.Photo> {
  override fun invoke(reader: ResponseReader.ListItemReader): OrderInfo.Photo =
      reader.readObject<OrderInfo.Photo> {
    OrderInfoProductCompanionInvokePhotoItem(it) }
}
