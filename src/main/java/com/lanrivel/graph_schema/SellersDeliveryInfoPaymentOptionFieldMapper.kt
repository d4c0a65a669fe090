/*
 * Maps a response reader to SellersDeliveryInfoQuery's PaymentOption through that type's companion
 * invoke. The declared result is nullable, and it is whatever that call returns.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SellersDeliveryInfoPaymentOptionFieldMapper : ResponseFieldMapper<SellersDeliveryInfoQuery.PaymentOption?> {
  override fun map(responseReader: ResponseReader): SellersDeliveryInfoQuery.PaymentOption? =
      SellersDeliveryInfoQuery.PaymentOption.invoke(responseReader)
}
