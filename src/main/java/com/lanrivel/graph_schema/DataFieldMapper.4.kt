/*
 * Implements Apollo's ResponseFieldMapper for SellersDeliveryInfoQuery.Data by passing the
 * ResponseReader unchanged to Data's companion invoke.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<SellersDeliveryInfoQuery.Data?> {
  override fun map(responseReader: ResponseReader): SellersDeliveryInfoQuery.Data? =
      SellersDeliveryInfoQuery.Data.invoke(responseReader)
}
