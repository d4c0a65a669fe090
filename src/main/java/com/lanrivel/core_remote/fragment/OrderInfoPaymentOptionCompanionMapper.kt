/*
 * Adapts OrderInfo.PaymentOption's reader-based construction to Apollo's ResponseFieldMapper
 * interface, so a payment option can be mapped from a response reader.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderInfoPaymentOptionCompanionMapper :
        ResponseFieldMapper<OrderInfo.PaymentOption> {
  override fun map(responseReader: ResponseReader): OrderInfo.PaymentOption =
      OrderInfo.PaymentOption.invoke(responseReader)
}
