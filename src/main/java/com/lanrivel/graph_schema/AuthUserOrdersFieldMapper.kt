/*
 * Adapts AuthUserOrdersBuyerQuery.AuthUserOrders to Apollo's ResponseFieldMapper interface; map
 * hands the reader straight to that type's invoke and returns its result.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserOrdersFieldMapper : ResponseFieldMapper<AuthUserOrdersBuyerQuery.AuthUserOrders> {
  override fun map(responseReader: ResponseReader): AuthUserOrdersBuyerQuery.AuthUserOrders =
      AuthUserOrdersBuyerQuery.AuthUserOrders.invoke(responseReader)
}
