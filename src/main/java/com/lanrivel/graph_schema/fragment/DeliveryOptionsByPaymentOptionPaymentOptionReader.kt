/*
 * Builds a ProductFullInfo.PaymentOption from a reader by calling that type's invoke. It is a
 * function object, so it can be passed as a reader function.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object DeliveryOptionsByPaymentOptionPaymentOptionReader : (ResponseReader) -> ProductFullInfo.PaymentOption {
  override fun invoke(reader: ResponseReader): ProductFullInfo.PaymentOption =
      ProductFullInfo.PaymentOption.invoke(reader)
}
