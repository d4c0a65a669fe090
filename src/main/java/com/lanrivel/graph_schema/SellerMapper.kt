/*
 * Field mapper for Seller objects, returning the Seller that Seller.invoke reads from the reader
 * passed to map.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SellerMapper : ResponseFieldMapper<BuyerOrderDeliveryInfoQuery.Seller> {
  override fun map(responseReader: ResponseReader): BuyerOrderDeliveryInfoQuery.Seller =
      BuyerOrderDeliveryInfoQuery.Seller.invoke(responseReader)
}
