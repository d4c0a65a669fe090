/*
 * Parses a Product of a BuyerOrderDeliveryInfoQuery response by handing the Apollo reader to
 * Product's own invoke parser.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BuyerOrderDeliveryInfoProductMapper : ResponseFieldMapper<BuyerOrderDeliveryInfoQuery.Product> {
  override fun map(responseReader: ResponseReader): BuyerOrderDeliveryInfoQuery.Product =
      BuyerOrderDeliveryInfoQuery.Product.invoke(responseReader)
}
