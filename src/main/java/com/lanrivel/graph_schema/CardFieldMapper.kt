/*
 * Implements Apollo's ResponseFieldMapper for SellersDeliveryInfoQuery.Card by passing the
 * ResponseReader unchanged to Card's companion invoke.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CardFieldMapper : ResponseFieldMapper<SellersDeliveryInfoQuery.Card?> {
  override fun map(responseReader: ResponseReader): SellersDeliveryInfoQuery.Card? =
      SellersDeliveryInfoQuery.Card.invoke(responseReader)
}
