/*
 * Maps a response reader to SellersDeliveryInfoQuery's Buyer through that type's companion invoke.
 * The nullable result is whatever that call returns.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SellersDeliveryInfoBuyerFieldMapper : ResponseFieldMapper<SellersDeliveryInfoQuery.Buyer?> {
  override fun map(responseReader: ResponseReader): SellersDeliveryInfoQuery.Buyer? =
      SellersDeliveryInfoQuery.Buyer.invoke(responseReader)
}
