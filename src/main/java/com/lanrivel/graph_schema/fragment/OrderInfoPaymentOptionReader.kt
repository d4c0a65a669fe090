/*
 * Reader-to-PaymentOption function forwarding the ResponseReader unchanged to
 * OrderInfo.PaymentOption's invoke factory, the same path PaymentOptionMapper uses.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderInfoPaymentOptionReader : Function1<ResponseReader, OrderInfo.PaymentOption> {
  override fun invoke(reader: ResponseReader): OrderInfo.PaymentOption =
      OrderInfo.PaymentOption.invoke(reader)
}
