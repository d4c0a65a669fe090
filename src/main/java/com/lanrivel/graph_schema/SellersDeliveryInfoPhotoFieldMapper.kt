/*
 * Maps a response reader to SellersDeliveryInfoQuery's Photo through that type's companion invoke.
 * The nullable result is whatever that call returns.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SellersDeliveryInfoPhotoFieldMapper : ResponseFieldMapper<SellersDeliveryInfoQuery.Photo?> {
  override fun map(responseReader: ResponseReader): SellersDeliveryInfoQuery.Photo? =
      SellersDeliveryInfoQuery.Photo.invoke(responseReader)
}
