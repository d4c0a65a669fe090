/*
 * Adapts AuthUser.invoke to the ResponseFieldMapper interface, so an AuthUser can be read wherever
 * a field mapper is required.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserMapper : ResponseFieldMapper<BuyerOrderDeliveryInfoQuery.AuthUser> {
  override fun map(responseReader: ResponseReader): BuyerOrderDeliveryInfoQuery.AuthUser =
      BuyerOrderDeliveryInfoQuery.AuthUser.invoke(responseReader)
}
