/*
 * Implements Apollo's ResponseFieldMapper for SellersDeliveryInfoQuery.AuthUserOrder by passing
 * the ResponseReader unchanged to AuthUserOrder's companion invoke.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserOrderFieldMapper : ResponseFieldMapper<SellersDeliveryInfoQuery.AuthUserOrder?> {
  override fun map(responseReader: ResponseReader): SellersDeliveryInfoQuery.AuthUserOrder? =
      SellersDeliveryInfoQuery.AuthUserOrder.invoke(responseReader)
}
