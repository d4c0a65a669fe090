/*
 * Implements Apollo's ResponseFieldMapper for SellersDeliveryInfoQuery.AuthUser by passing the
 * ResponseReader unchanged to AuthUser's companion invoke.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserFieldMapper : ResponseFieldMapper<SellersDeliveryInfoQuery.AuthUser?> {
  override fun map(responseReader: ResponseReader): SellersDeliveryInfoQuery.AuthUser? =
      SellersDeliveryInfoQuery.AuthUser.invoke(responseReader)
}
