/*
 * Exposes OrderInfo.PaymentOption's invoke factory as an Apollo ResponseFieldMapper; map forwards
 * the reader unchanged and returns the built PaymentOption.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PaymentOptionMapper : ResponseFieldMapper<OrderInfo.PaymentOption> {
  override fun map(responseReader: ResponseReader): OrderInfo.PaymentOption =
      OrderInfo.PaymentOption.invoke(responseReader)
}
