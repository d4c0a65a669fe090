/*
 * Wraps AuthUserOrder.invoke as a ResponseFieldMapper, letting mapper-based calls build an
 * AuthUserOrder straight from the response reader they pass in.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserOrderMapper : ResponseFieldMapper<BuyerOrderDeliveryInfoQuery.AuthUserOrder> {
  override fun map(responseReader: ResponseReader): BuyerOrderDeliveryInfoQuery.AuthUserOrder =
      BuyerOrderDeliveryInfoQuery.AuthUserOrder.invoke(responseReader)
}
