/*
 * Turns a reader positioned on a delivery option object into a ProductFullInfo.DeliveryOption by
 * delegating to that type's invoke.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object DeliveryOptionsByPaymentOptionDeliveryOptionReader : (ResponseReader) -> ProductFullInfo.DeliveryOption
    {
  override fun invoke(reader: ResponseReader): ProductFullInfo.DeliveryOption =
      ProductFullInfo.DeliveryOption.invoke(reader)
}
