/*
 * Maps a response reader to SellersDeliveryInfoQuery's Product through that type's companion
 * invoke. The nullable result is whatever that call returns.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SellersDeliveryInfoProductFieldMapper : ResponseFieldMapper<SellersDeliveryInfoQuery.Product?> {
  override fun map(responseReader: ResponseReader): SellersDeliveryInfoQuery.Product? =
      SellersDeliveryInfoQuery.Product.invoke(responseReader)
}
