/*
 * Maps a response reader to SellersDeliveryInfoQuery's DeliveryOption through that type's
 * companion invoke. The declared result is nullable, and it is whatever that call returns.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SellersDeliveryInfoDeliveryOptionFieldMapper : ResponseFieldMapper<SellersDeliveryInfoQuery.DeliveryOption?> {
  override fun map(responseReader: ResponseReader): SellersDeliveryInfoQuery.DeliveryOption? =
      SellersDeliveryInfoQuery.DeliveryOption.invoke(responseReader)
}
