/*
 * Builds a ProductFullInfo.DeliveryOptionsByPaymentOption from a reader through that type's
 * invoke. The matching list item reader delegates here for each element.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductFullInfoDeliveryOptionsByPaymentOptionReader : (ResponseReader) ->
    ProductFullInfo.DeliveryOptionsByPaymentOption {
  override fun invoke(reader: ResponseReader): ProductFullInfo.DeliveryOptionsByPaymentOption =
      ProductFullInfo.DeliveryOptionsByPaymentOption.invoke(reader)
}
