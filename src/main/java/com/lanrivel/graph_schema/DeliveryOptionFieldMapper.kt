/*
 * Exposes DeliveryOption parsing through Apollo's ResponseFieldMapper interface; map passes the
 * reader unchanged to DeliveryOption.invoke and returns the built object.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DeliveryOptionFieldMapper : ResponseFieldMapper<AuthUserOrdersBuyerQuery.DeliveryOption> {
  override fun map(responseReader: ResponseReader): AuthUserOrdersBuyerQuery.DeliveryOption =
      AuthUserOrdersBuyerQuery.DeliveryOption.invoke(responseReader)
}
