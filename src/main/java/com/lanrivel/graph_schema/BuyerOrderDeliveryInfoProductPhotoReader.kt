/*
 * Wraps the Photo parser of BuyerOrderDeliveryInfoQuery as a Function1, passing the reader to
 * Photo's invoke.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object BuyerOrderDeliveryInfoProductPhotoReader : Function1<ResponseReader, BuyerOrderDeliveryInfoQuery.Photo> {
  override fun invoke(reader: ResponseReader): BuyerOrderDeliveryInfoQuery.Photo =
      BuyerOrderDeliveryInfoQuery.Photo.invoke(reader)
}
