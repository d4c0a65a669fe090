/*
 * Maps a Photo from the response reader by delegating to Photo.invoke, fitting the
 * ResponseFieldMapper contract for photo objects.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PhotoMapper : ResponseFieldMapper<BuyerOrderDeliveryInfoQuery.Photo> {
  override fun map(responseReader: ResponseReader): BuyerOrderDeliveryInfoQuery.Photo =
      BuyerOrderDeliveryInfoQuery.Photo.invoke(responseReader)
}
